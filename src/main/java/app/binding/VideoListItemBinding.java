/*
 * Declares the data-binding type for video_list_item_layout: four public final view fields set
 * once by the constructor, and two inflate methods. Both inflate methods hand inflation to
 * ViewDataBinding.inflateInternal with no binding component. The class is abstract, so the object
 * it returns comes from a concrete subclass such as VideoListItemBindingImpl, which casts the
 * views and supplies executeBindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  public VideoListItemBinding(Object _bindingComponent, View _root,
      TextView descriptionText, ConstraintLayout rootLayout, RoundedImageView thumbnailImage,
      TextView titleText) {
    // ViewDataBinding takes the root first and the component second, the reverse of this
    // constructor's parameter order.
    super(_root, _bindingComponent);
    this.descriptionText = descriptionText;
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reads the shared binder mapper; the value itself is not used
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
    // The final null is the binding component. The cast throws ClassCastException if the object
    // built for this layout is not a VideoListItemBinding.
    return (VideoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_list_item_layout, root,
        attachToRoot, null);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared binder mapper; the value itself is not used
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
    return (VideoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_list_item_layout, null,
        false, null);
  }
}
