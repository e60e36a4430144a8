/*
 * Declares the data-binding type for video_list_top_item_layout, with four view fields: an icon, a
 * root container, a thumbnail and a title. Both inflate methods pass a null binding component to
 * ViewDataBinding.inflateInternal, and the short one inflates without a parent or attachment. The
 * constructor only stores the views a subclass passes in, and hands the root and component to
 * ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoListTopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  public VideoListTopItemBinding(Object _bindingComponent, View _root,
      ImageView iconView, ConstraintLayout rootLayout, RoundedImageView thumbnailImage,
      TextView titleText) {
    super(_root, _bindingComponent);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  @NonNull
  public static VideoListTopItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reads the shared binder mapper; the value itself is not used
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
    // The cast assumes inflateInternal returns a VideoListTopItemBinding for this layout. If
    // another type comes back, it throws ClassCastException.
    return (VideoListTopItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.video_list_top_item_layout, root, attachToRoot, null);
  }

  @NonNull
  public static VideoListTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared binder mapper; the value itself is not used
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
    // Without a parent, the caller must add getRoot() to a view hierarchy itself.
    return (VideoListTopItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.video_list_top_item_layout, null, false, null);
  }
}
