/*
 * Inflates layout dialog_rate_us and exposes its ConstraintLayout root, the rate button, the close
 * image and an AndRatingBar as final fields. The three-argument inflate checks five ids in order.
 * The first missing one raises a NullPointerException with its resource name, and otherwise three
 * views and the root go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.auth.ViewFinder;
import com.zenvovia.owner.best.R;
import per.wsj.library.AndRatingBar;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRateUs;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final AndRatingBar ratingbar;

  /**
   * mImageView holds the view found at id iv_close.
   */
  public RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRateUs,
      @NonNull ImageView mImageView, @NonNull AndRatingBar ratingbar) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.mImageView = mImageView;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for the cast below. A true attachToParent
    // then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The order is btn_rate_us, cl_content, iv_close, ratingbar, textView, and id always names the
    // view that failed. If ratingbar is absent, the message names ratingbar.
    missingId: {
      id = R.id.btn_rate_us;
      TextView btnRateUs = (TextView) ViewFinder.findView(R.id.btn_rate_us, root);
      if (btnRateUs == null) {
        break missingId;
      }

      // cl_content and textView are required for inflation to succeed, although no field keeps
      // them.
      id = R.id.cl_content;
      ConstraintLayout mContent = (ConstraintLayout) ViewFinder.findView(R.id.cl_content, root);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView mImageView = (ImageView) ViewFinder.findView(R.id.iv_close, root);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AndRatingBar ratingbar = (AndRatingBar) ViewFinder.findView(R.id.ratingbar, root);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewFinder.findView(R.id.textView, root);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RatingDialogBinding((ConstraintLayout) root, btnRateUs, mImageView, ratingbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
