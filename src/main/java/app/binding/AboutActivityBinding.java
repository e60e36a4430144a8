/*
 * Inflates the about screen layout and gathers its views into one object whose public final fields
 * hold typed references. Both inflate overloads end in bind, which looks up each required id under
 * the root in a fixed order. It either builds the binding or throws, naming the first id it could
 * not find. getRoot returns the same root view that bind received.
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

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivatePolicy;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as plain View, so any view class under v_division passes bind without a cast.
   */
  @NonNull
  public final View vDivision;

  public AboutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrivatePolicy, @NonNull ConstraintLayout clTerms,
      @NonNull ImageView ivBack, @NonNull TextView tvVersion, @NonNull View vDivision) {
    this.rootView = rootView;
    this.clPrivatePolicy = clPrivatePolicy;
    this.clTerms = clTerms;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
    this.vDivision = vDivision;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root view, so the root's
    // layout_ attributes only take effect once a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated view itself rather
    // than the parent, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent, because this branch calls addView
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static AboutActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_private_policy;
      // A view under this id of another class makes the cast throw ClassCastException instead of
      // the missing-view exception.
      ConstraintLayout clPrivatePolicy = (ConstraintLayout) ViewFinder.find(R.id.cl_private_policy, rootView);
      if (clPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.cl_terms;
      ConstraintLayout clTerms = (ConstraintLayout) ViewFinder.find(R.id.cl_terms, rootView);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.find(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      // iv_private_policy, iv_terms, ll_logo, tv_private_policy and tv_terms must exist for bind
      // to succeed, but the binding keeps no field for them.
      id = R.id.iv_private_policy;
      ImageView ivPrivatePolicy = (ImageView) ViewFinder.find(R.id.iv_private_policy, rootView);
      if (ivPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.iv_terms;
      ImageView ivTerms = (ImageView) ViewFinder.find(R.id.iv_terms, rootView);
      if (ivTerms == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = (LinearLayout) ViewFinder.find(R.id.ll_logo, rootView);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      TextView tvPrivatePolicy = (TextView) ViewFinder.find(R.id.tv_private_policy, rootView);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) ViewFinder.find(R.id.tv_terms, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewFinder.find(R.id.tv_version, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_division;
      View vDivision = ViewFinder.find(R.id.v_division, rootView);
      if (vDivision == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so the layout's root element must
      // itself be a ConstraintLayout.
      return new AboutActivityBinding((ConstraintLayout) rootView, clPrivatePolicy, clTerms, ivBack,
          tvVersion, vDivision);
    }
    // If cl_terms is absent, the cl_private_policy check has already passed and id holds
    // R.id.cl_terms, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
