/*
 * Inflates bottom_list_item and returns a binding that exposes only its ConstraintLayout root and
 * the serviceTv text view. inflate checks that four child views exist, in the order ll_container,
 * service_tv, tips, tv_rule. It throws, naming the first one that is absent; the other three views
 * are required but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvovia.owner.best.R;
import androidx.viewbinding.ViewBinding;
import app.auth.ViewFinder;

public final class BottomListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceTv;

  public BottomListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView serviceTv) {
    this.rootView = rootView;
    this.serviceTv = serviceTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewFinder.findChildViewById(id, root);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = (TextView) ViewFinder.findChildViewById(id, root);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewFinder.findChildViewById(id, root);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvRule == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomListItemBinding((ConstraintLayout) root, serviceTv);
    }
    // id still holds the ID whose lookup returned null. For example, it is R.id.tips when
    // ll_container and service_tv were both found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
