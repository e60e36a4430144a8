/*
 * Inflates activity_setting and binds six of its views plus the ConstraintLayout root. The long
 * inflate checks thirteen IDs in a fixed order, from cl_about to v_division, and throws on the
 * first one absent. It names that view through the ID last stored in id. Seven of the views must
 * exist but are not kept: cl_auto_lock, iv_about, iv_auto_lock, iv_delete_account and the three
 * tv_ labels. The one-argument inflate passes a null parent and no attachment to the long one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvovia.owner.best.R;
import androidx.viewbinding.ViewBinding;
import app.auth.ViewFinder;

public final class SettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clDeleteAccount;

  /**
   * Of the auto-lock views, only this status image is stored. cl_auto_lock, iv_auto_lock and
   * tv_auto_lock are checked in inflate but cannot be reached through the binding.
   */
  @NonNull
  public final ImageView ivAutoLockStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View vDivision;

  public SettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAbout,
      @NonNull ConstraintLayout clDeleteAccount, @NonNull ImageView ivAutoLockStatus,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull View vDivision) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clDeleteAccount = clDeleteAccount;
    this.ivAutoLockStatus = ivAutoLockStatus;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.vDivision = vDivision;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand just below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup sets id first. A null result breaks out of this block and skips the return, so
    // control falls to the throw with id naming the view that failed.
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout clAbout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (clAbout == null) {
        break missingId;
      }

      // cl_auto_lock is only checked; dropping it from the layout still makes inflate throw.
      id = R.id.cl_auto_lock;
      ConstraintLayout clAutoLock = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (clAutoLock == null) {
        break missingId;
      }

      id = R.id.cl_delete_account;
      ConstraintLayout clDeleteAccount = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
      if (clDeleteAccount == null) {
        break missingId;
      }

      id = R.id.iv_about;
      ImageView ivAbout = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_auto_lock;
      ImageView ivAutoLock = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivAutoLock == null) {
        break missingId;
      }

      id = R.id.iv_auto_lock_status;
      ImageView ivAutoLockStatus = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivAutoLockStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_account;
      ImageView ivDeleteAccount = (ImageView) ViewFinder.findChildViewById(id, root);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // If a view with this ID has another type, the cast throws ClassCastException instead of
      // producing the missing-view message. Only a null result reaches the throw.
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, root);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_auto_lock;
      TextView tvAutoLock = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvAutoLock == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = (TextView) ViewFinder.findChildViewById(id, root);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.v_division;
      View vDivision = ViewFinder.findChildViewById(id, root);
      if (vDivision == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws.
      return new SettingBinding((ConstraintLayout) root, clAbout, clDeleteAccount,
          ivAutoLockStatus, ivBack, progressBar, vDivision);
    }
    // For example, if every view up to tv_auto_lock exists but tv_delete_account does not, id is
    // R.id.tv_delete_account and its resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
