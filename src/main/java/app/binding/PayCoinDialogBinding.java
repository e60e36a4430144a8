/*
 * Inflates activity_pay_coin_dialog_layout and exposes eight of its views, plus the LinearLayout
 * root, through public final fields. The long inflate checks thirteen child IDs one after another
 * inside a labeled block. A null lookup jumps past the return to the throw, where the ID last
 * assigned names the missing view. bottom_zone, bound, coin, rv_zone and top_zone must be present
 * but are not stored. The short inflate calls the long one with no parent and no attachment.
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

public final class PayCoinDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds the view with ID bound_txt, not the ImageView bound, which is only checked for
   * presence.
   */
  @NonNull
  public final TextView boundText;

  @NonNull
  public final ImageView close;

  /**
   * This likewise comes from coin_txt; the coin ImageView is checked but not kept.
   */
  @NonNull
  public final TextView coinText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView title;

  public PayCoinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView boundText,
      @NonNull ImageView close, @NonNull TextView coinText, @NonNull ImageView rightIcon,
      @NonNull RecyclerView rv, @NonNull View statusBar, @NonNull TextView store,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.boundText = boundText;
    this.close = close;
    this.coinText = coinText;
    this.rightIcon = rightIcon;
    this.rv = rv;
    this.statusBar = statusBar;
    this.store = store;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attachment happens next through
    // addView. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_coin_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.bottom_zone;
      ConstraintLayout bottomZone = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (bottomZone == null) {
        break missingId;
      }

      id = R.id.bound;
      ImageView bound = (ImageView) ViewFinder.findChildViewById(id, root);
      if (bound == null) {
        break missingId;
      }

      id = R.id.bound_txt;
      TextView boundText = (TextView) ViewFinder.findChildViewById(id, root);
      if (boundText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewFinder.findChildViewById(id, root);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = (ImageView) ViewFinder.findChildViewById(id, root);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_txt;
      TextView coinText = (TextView) ViewFinder.findChildViewById(id, root);
      if (coinText == null) {
        break missingId;
      }

      // right_icon and title are taken from another package's R class rather than the app's own.
      // The lookup still succeeds only if the inflated layout holds a view with that same numeric
      // ID.
      id = com.appsflyer.R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewFinder.findChildViewById(id, root);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, root);
      if (rv == null) {
        break missingId;
      }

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

      id = R.id.store;
      TextView store = (TextView) ViewFinder.findChildViewById(id, root);
      if (store == null) {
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

      // The arguments must follow the constructor's order: boundText, close, coinText, rightIcon,
      // rv, statusBar, store, title. The root must be a LinearLayout, or the cast throws.
      return new PayCoinDialogBinding((LinearLayout) root, boundText, close, coinText,
          rightIcon, rv, statusBar, store, title);
    }
    // For example, if every view up to coin_txt is found but right_icon is not, the message names
    // right_icon's resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
