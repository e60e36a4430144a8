/*
 * Binds the views of the activity_drama_detail_long layout. inflate builds the view tree, checks
 * by id for a back button, a transition view and a video container, and passes the root with the
 * back button and container to the constructor. Callers then use these through the public final
 * fields, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.playerkit.player.playback.widgets.RatioFrameLayout;
import com.zenvovia.owner.best.R;

import app.auth.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class DramaDetailLongBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView backButton;

	@NonNull
	public final RatioFrameLayout videoViewContainer;

	public DramaDetailLongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull RatioFrameLayout videoViewContainer) {
		this.root = rootView;
		this.backButton = backButton;
		this.videoViewContainer = videoViewContainer;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static DramaDetailLongBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DramaDetailLongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false makes inflate return the layout's own root instead of the parent, and the
		// ConstraintLayout cast below depends on that; attaching is done by hand afterwards.
		View root = inflater.inflate(R.layout.activity_drama_detail_long, parent, false);
		if ( attachToParent ) {
			parent.addView(root);
		}
		// Each lookup first stores its id here, so when one returns null the exception names that
		// view. For example, if back is found but transitionView is not, the message ends with the
		// full resource name of transitionView.
		int id;
		id = R.id.back;
		ImageView backButton = (ImageView) ViewFinder.find(R.id.back, root);
		if (backButton != null) {
			id = R.id.transitionView;
			// transitionView is required: a null result here leads to the exception below just as
			// for the other two views.
			LinearLayout transitionView = (LinearLayout) ViewFinder.find(R.id.transitionView, root);
			if (transitionView != null) {
				id = R.id.videoViewContainer;
				RatioFrameLayout videoViewContainer = (RatioFrameLayout) ViewFinder.find(R.id.videoViewContainer, root);
				if (videoViewContainer != null) {
					return new DramaDetailLongBinding((ConstraintLayout) root, backButton, videoViewContainer);
				}
			}
		}
		String missingIdName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
	}
}
