/*
 * Inflates layout dialog_delete_account and exposes its ConstraintLayout root plus five controls
 * as final fields. Both inflate overloads end in the three-argument one. It looks up seven views
 * in a fixed order, and the first lookup that returns null ends in a NullPointerException naming
 * that view. When all seven are found, five of them go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.auth.ViewFinder;
import com.zenvovia.owner.best.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout deleteRoot;

  @NonNull
  public final RadioButton rbConfirm;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * Stores the views as given, with no checks. cancelButton and deleteButton are both TextView, so
   * swapping those two arguments still compiles but wires each field to the other button.
   */
  public DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout deleteRoot, @NonNull RadioButton rbConfirm,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.close = close;
    this.deleteRoot = deleteRoot;
    this.rbConfirm = rbConfirm;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so it can
    // be cast below. Attaching is then done by hand, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before every lookup, so a break leaves it on the first view that was not found.
    // For example, if iv_close is absent the block stops there, and the message ends in a name of
    // the form <package>:id/iv_close.
    missingId: {
      // cl_content and tv_desc must be present for inflation to succeed, although no field keeps
      // them.
      id = R.id.cl_content;
      ConstraintLayout content = (ConstraintLayout) ViewFinder.findView(R.id.cl_content, root);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = (ImageView) ViewFinder.findView(R.id.iv_close, root);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout deleteRoot = (LinearLayout) ViewFinder.findView(R.id.ll_confirm, root);
      if (deleteRoot == null) {
        break missingId;
      }

      id = R.id.rb_confirm;
      RadioButton rbConfirm = (RadioButton) ViewFinder.findView(R.id.rb_confirm, root);
      if (rbConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelButton = (TextView) ViewFinder.findView(R.id.tv_cancel, root);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteButton = (TextView) ViewFinder.findView(R.id.tv_delete, root);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView description = (TextView) ViewFinder.findView(R.id.tv_desc, root);
      if (description == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogDeleteAccountBinding((ConstraintLayout) root, close, deleteRoot, rbConfirm,
          cancelButton, deleteButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
