/*
 * Binds the views of the activity_home layout: an indicator, a title bar view and a ViewPager2
 * inside a ConstraintLayout root. inflate inflates the layout, finds the three views by id in
 * order and builds the binding. The first missing id ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvovia.owner.best.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.auth.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final MagicIndicator indicator;

	@NonNull
	public final View titleBar;

	@NonNull
	public final ViewPager2 viewPager;

	public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator indicator, @NonNull View titleBar, @NonNull ViewPager2 viewPager) {
		this.root = rootView;
		this.indicator = indicator;
		this.titleBar = titleBar;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches here, so the result is the layout root and the
		// ConstraintLayout cast works; attaching happens below when requested.
		View root = inflater.inflate(R.layout.activity_home, parent, false);
		if ( attachToParent ) {
			parent.addView(root);
		}
		// Holds the id of the current lookup. If indicator and title_bar exist but vp does not,
		// the exception names vp.
		int id;
		id = R.id.indicator;
		MagicIndicator indicator = (MagicIndicator) ViewFinder.find(R.id.indicator, root);
		if (indicator != null) {
			id = R.id.title_bar;
			// The title bar is kept as a plain View, so no cast can fail for it.
			View titleBar = ViewFinder.find(R.id.title_bar, root);
			if (titleBar != null) {
				id = R.id.vp;
				ViewPager2 viewPager = (ViewPager2) ViewFinder.find(R.id.vp, root);
				if (viewPager != null) {
					return new HomeBinding((ConstraintLayout) root, indicator, titleBar, viewPager);
				}
			}
		}
		// getResourceName gives the full name of the failing id for the message.
		String missingIdName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
	}
}
