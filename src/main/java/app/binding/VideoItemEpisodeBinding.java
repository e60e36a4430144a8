/*
 * Declares the view fields of the video_item_episode data-binding layout: the ConstraintLayout
 * root and one text view. Both inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal with a null binding component and return the result as this
 * abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;

public abstract class VideoItemEpisodeBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final AppCompatTextView episodeText;

	/**
	 * Subclasses pass the root layout first and the text view second.
	 */
	public VideoItemEpisodeBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatTextView episodeText) {
		super(_root, _bindingComponent);
		this.rootLayout = rootLayout;
		this.episodeText = episodeText;
	}

	@NonNull
	public static VideoItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// reading the shared mapper makes sure it is set up before inflating
		DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
		// The caller's parent and attach flag go through unchanged.
		return ViewDataBinding.inflateInternal(inflater, R.layout.video_item_episode, root, attachToRoot, null);
	}

	@NonNull
	public static VideoItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
		// Inflates with no parent, so the view is returned unattached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.video_item_episode, null, false, null);
	}

}
