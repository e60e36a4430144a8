/*
 * Inflates the yearly pay list item and binds its price text and ConstraintLayout root into one
 * object. bind requires both price and year_zone under the root, checked in that order, and throws
 * naming the first one missing. Only price is exposed as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovia.owner.best.R;

import app.auth.ViewFinder;

public final class PayListItemYearBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id price, not from an id named priceText.
   */
  @NonNull
  public final TextView priceText;

  public PayListItemYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayListItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayListItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_list_item_year, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PayListItemYearBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.price;
      TextView priceText = (TextView) ViewFinder.find(R.id.price, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.year_zone;
      // year_zone must exist for bind to succeed, but the binding stores no reference to it.
      ConstraintLayout yearZone = (ConstraintLayout) ViewFinder.find(R.id.year_zone, rootView);
      if (yearZone == null) {
        break missingId;
      }

      return new PayListItemYearBinding((ConstraintLayout) rootView, priceText);
    }
    // If price is found and year_zone is not, id holds R.id.year_zone and that resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
