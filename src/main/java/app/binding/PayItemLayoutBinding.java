/*
 * Inflates the pay item layout and binds its views into one object with public fields for the
 * images, texts and root. inflate delegates to bind, which checks ten ids in order and throws on
 * the first one whose lookup returns null. The root view fills both rootView and rootLayout, so
 * the two fields hold the same object. Views from dicount_bg and dicount_bg_txt land in the fields
 * discountBg and discountBgTxt.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvovia.owner.best.R;

import app.auth.ViewFinder;

public final class PayItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bound;

  @NonNull
  public final TextView boundTxt;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView coinTxt;

  @NonNull
  public final ImageView discountBg;

  @NonNull
  public final TextView discountBgTxt;

  @NonNull
  public final TextView payTxt;

  @NonNull
  public final ImageView plus;

  /**
   * Refers to the same ConstraintLayout as rootView; bind takes it from the root itself rather
   * than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView yearTxt;

  /**
   * Parameters dicountBg and dicountBgTxt are stored in discountBg and discountBgTxt, so a search
   * for one spelling misses the other.
   */
  public PayItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bound,
      @NonNull TextView boundTxt, @NonNull ImageView coin, @NonNull TextView coinTxt,
      @NonNull ImageView dicountBg, @NonNull TextView dicountBgTxt, @NonNull TextView payTxt,
      @NonNull ImageView plus, @NonNull ConstraintLayout rootLayout, @NonNull TextView yearTxt) {
    this.rootView = rootView;
    this.bound = bound;
    this.boundTxt = boundTxt;
    this.coin = coin;
    this.coinTxt = coinTxt;
    this.discountBg = dicountBg;
    this.discountBgTxt = dicountBgTxt;
    this.payTxt = payTxt;
    this.plus = plus;
    this.rootLayout = rootLayout;
    this.yearTxt = yearTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching with addView afterwards keeps the returned view the
    // layout root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.pay_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static PayItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      // bg must exist for bind to succeed, but it is a LinearLayout that no field keeps.
      LinearLayout bg = (LinearLayout) ViewFinder.find(R.id.bg, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bound;
      ImageView bound = (ImageView) ViewFinder.find(R.id.bound, rootView);
      if (bound == null) {
        break missingId;
      }

      id = R.id.bound_txt;
      TextView boundTxt = (TextView) ViewFinder.find(R.id.bound_txt, rootView);
      if (boundTxt == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = (ImageView) ViewFinder.find(R.id.coin, rootView);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_txt;
      TextView coinTxt = (TextView) ViewFinder.find(R.id.coin_txt, rootView);
      if (coinTxt == null) {
        break missingId;
      }

      id = R.id.dicount_bg;
      ImageView dicountBg = (ImageView) ViewFinder.find(R.id.dicount_bg, rootView);
      if (dicountBg == null) {
        break missingId;
      }

      id = R.id.dicount_bg_txt;
      TextView dicountBgTxt = (TextView) ViewFinder.find(R.id.dicount_bg_txt, rootView);
      if (dicountBgTxt == null) {
        break missingId;
      }

      id = R.id.pay_txt;
      TextView payTxt = (TextView) ViewFinder.find(R.id.pay_txt, rootView);
      if (payTxt == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = (ImageView) ViewFinder.find(R.id.plus, rootView);
      if (plus == null) {
        break missingId;
      }

      // This cast runs before the year_txt lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException even when year_txt is also absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.year_txt;
      TextView yearTxt = (TextView) ViewFinder.find(R.id.year_txt, rootView);
      if (yearTxt == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView and once as rootLayout.
      return new PayItemLayoutBinding(rootLayout, bound, boundTxt, coin, coinTxt, dicountBg,
          dicountBgTxt, payTxt, plus, rootLayout, yearTxt);
    }
    // If plus is present and year_txt is not, id holds R.id.year_txt, and that resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
