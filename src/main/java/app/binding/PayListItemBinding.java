/*
 * Inflates the pay list item layout and binds its single PayItemView, found under pay_view,
 * together with the ConstraintLayout root. A missing pay_view makes bind throw with that id's
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovia.owner.best.R;
import com.zenvovia.owner.best.ui.views.PayItemView;

import app.auth.ViewFinder;

public final class PayListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PayItemView payView;

  public PayListItemBinding(@NonNull ConstraintLayout rootView, @NonNull PayItemView payView) {
    this.rootView = rootView;
    this.payView = payView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_list_item, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PayListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pay_view;
      // The view under pay_view must be a PayItemView, or the cast throws ClassCastException.
      PayItemView payView = (PayItemView) ViewFinder.find(R.id.pay_view, rootView);
      if (payView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new PayListItemBinding((ConstraintLayout) rootView, payView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
