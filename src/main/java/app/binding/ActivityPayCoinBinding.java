/*
 * Inflates activity_pay_coin_layout and wraps its views in a holder whose fields are public and
 * final. The short inflate passes no parent and no attachment to the long one. The long one
 * inflates, attaches if asked, and then looks up nine child views in a fixed order. It fails on
 * the first view that is absent. Only six of those views and the LinearLayout root are stored;
 * getRoot returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.owner.best.R;
import androidx.viewbinding.ViewBinding;
import app.auth.ViewFinder;

public final class ActivityPayCoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View path;

  @NonNull
  public final ImageView restoreBtn;

  @NonNull
  public final TextView restoreTxt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBar;

  public ActivityPayCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View path, @NonNull ImageView restoreBtn, @NonNull TextView restoreTxt,
      @NonNull RecyclerView rv, @NonNull View statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.path = path;
    this.restoreBtn = restoreBtn;
    this.restoreTxt = restoreTxt;
    this.rv = rv;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCoinBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attachment is done by hand on the next lines. parent must
    // be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, if back is found but path is not, id equals R.id.path when control reaches the
    // throw.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewFinder.findChildViewById(id, root);
      if (back == null) {
        break missingId;
      }

      id = R.id.path;
      View path = ViewFinder.findChildViewById(id, root);
      if (path == null) {
        break missingId;
      }

      id = R.id.restore_btn;
      ImageView restoreBtn = (ImageView) ViewFinder.findChildViewById(id, root);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.restore_txt;
      TextView restoreTxt = (TextView) ViewFinder.findChildViewById(id, root);
      if (restoreTxt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, root);
      if (rv == null) {
        break missingId;
      }

      // rv_zone, title and top_zone must exist but are never passed to the constructor. Removing
      // any of them from the layout still makes inflate throw.
      id = R.id.rv_zone;
      ConstraintLayout rvZone = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewFinder.findChildViewById(id, root);
      if (statusBar == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, root);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_zone;
      ConstraintLayout topZone = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (topZone == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPayCoinBinding((LinearLayout) root, back, path, restoreBtn,
          restoreTxt, rv, statusBar);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into a readable
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
