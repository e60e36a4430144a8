/*
 * Binds the views of the activity_login layout: a cancel button, a check box, a login container, a
 * progress bar and a policy text, under a ConstraintLayout root. inflate looks each view up by id
 * in a fixed order and needs one extra icon view that no field keeps. Any lookup that returns null
 * ends in a NullPointerException naming that id. Only a complete set reaches the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvovia.owner.best.R;

import app.auth.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView cancelButton;

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final LinearLayout googleLoginLayout;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final TextView policyText;

	public LoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelButton, @NonNull CheckBox checkBox, @NonNull LinearLayout googleLoginLayout,
			@NonNull ProgressBar progressBar, @NonNull TextView policyText) {
		this.root = rootView;
		this.cancelButton = cancelButton;
		this.checkBox = checkBox;
		this.googleLoginLayout = googleLoginLayout;
		this.progressBar = progressBar;
		this.policyText = policyText;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is left false so the inflater returns the layout root itself; the root is added
		// to the parent by hand if attachToParent is set.
		View root = inflater.inflate(R.layout.activity_login, parent, false);
		if ( attachToParent ) {
			parent.addView(root);
		}
		// Updated before each lookup. If cancel and check_box are found but the icon is not, the
		// exception names the icon id from the other R class.
		int id;
		id = R.id.cancel;
		ImageView cancelButton = (ImageView) ViewFinder.find(R.id.cancel, root);
		if (cancelButton != null) {
			id = R.id.check_box;
			CheckBox checkBox = (CheckBox) ViewFinder.find(R.id.check_box, root);
			if (checkBox != null) {
				// This id comes from a library's R class rather than the app's. The icon must be
				// present for inflate to succeed, but the binding does not store it.
				id = com.appsflyer.R.id.icon;
				ImageView icon = (ImageView) ViewFinder.find(com.appsflyer.R.id.icon, root);
				if (icon != null) {
					id = R.id.linear_google_login;
					LinearLayout googleLoginLayout = (LinearLayout) ViewFinder.find(R.id.linear_google_login, root);
					if (googleLoginLayout != null) {
						id = R.id.progress_bar;
						ProgressBar progressBar = (ProgressBar) ViewFinder.find(R.id.progress_bar, root);
						if (progressBar != null) {
							// The root is cast before the last lookup. A root that is not a
							// ConstraintLayout therefore throws ClassCastException here, even if
							// tv_policy is also missing.
							ConstraintLayout constraintLayout = (ConstraintLayout) root;
							id = R.id.tv_policy;
							TextView policyText = (TextView) ViewFinder.find(R.id.tv_policy, root);
							if (policyText != null) {
								return new LoginBinding(constraintLayout, cancelButton, checkBox, googleLoginLayout, progressBar, policyText);
							}
						}
					}
				}
			}
		}
		// Converts the last attempted id into its resource name for the error message.
		String missingIdName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
	}
}
