/*
 * Declares the view fields of the video_grid_item_episode data-binding layout: an animation view,
 * a lock icon, a text view and the ConstraintLayout root. The static inflate methods hand the
 * layout id to the data binding library's inflateInternal and return the result as this abstract
 * type. The views are filled in by a subclass through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvovia.owner.best.R;

public abstract class VideoGridItemEpisodeBinding extends ViewDataBinding {

	@NonNull
	public final LottieAnimationView currentPlay;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final AppCompatTextView episodeText;

	@NonNull
	public final ImageView lockIcon;

	/**
	 * Subclasses must pass the views in this order: the animation view, the lock icon, the root
	 * layout and the text view. This order differs from the order the fields are declared in.
	 */
	public VideoGridItemEpisodeBinding(Object _bindingComponent, View _root, LottieAnimationView currentPlay, ImageView lockIcon, ConstraintLayout rootLayout,
			AppCompatTextView episodeText) {
		super(_root, _bindingComponent);
		this.currentPlay = currentPlay;
		this.lockIcon = lockIcon;
		this.rootLayout = rootLayout;
		this.episodeText = episodeText;
	}

	@NonNull
	public static VideoGridItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// reading the shared mapper makes sure it is set up before inflating
		DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
		// No binding component is passed. The parent and attach flag go straight to the library.
		return ViewDataBinding.inflateInternal(inflater, R.layout.video_grid_item_episode, root, attachToRoot, null);
	}

	@NonNull
	public static VideoGridItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
		// Same as above with no parent, so the view comes back unattached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.video_grid_item_episode, null, false, null);
	}

}
