/*
 * Declares the view fields of the video_his_item_layout data-binding layout: a description text, a
 * title text, a rounded thumbnail image and the ConstraintLayout root. The two inflate methods
 * pass that layout id to ViewDataBinding.inflateInternal with no binding component. A subclass
 * supplies the views through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoHisItemLayoutBinding extends ViewDataBinding {

	@NonNull
	public final TextView descriptionText;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final RoundedImageView thumbnailImage;

	@NonNull
	public final TextView titleText;

	/**
	 * Subclasses pass the views in this order: description, root layout, thumbnail, title. The
	 * order matters because three of them differ only in type or not at all.
	 */
	public VideoHisItemLayoutBinding(Object _bindingComponent, View _root, TextView descriptionText, ConstraintLayout rootLayout, RoundedImageView thumbnailImage,
			TextView titleText) {
		super(_root, _bindingComponent);
		this.descriptionText = descriptionText;
		this.rootLayout = rootLayout;
		this.thumbnailImage = thumbnailImage;
		this.titleText = titleText;
	}

	@NonNull
	public static VideoHisItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// reading the shared mapper makes sure it is set up before inflating
		DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
		// The parent and attach flag are passed through unchanged, with a null binding component.
		return ViewDataBinding.inflateInternal(inflater, R.layout.video_his_item_layout, root, attachToRoot, null);
	}

	@NonNull
	public static VideoHisItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
		// Inflates with no parent and returns the detached binding.
		return ViewDataBinding.inflateInternal(inflater, R.layout.video_his_item_layout, null, false, null);
	}

}
