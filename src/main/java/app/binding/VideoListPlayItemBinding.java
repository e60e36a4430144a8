/*
 * Declares the data-binding type for video_list_play_item_layout, with eight public final view
 * fields, among them a video player view and a title row. The constructor only stores the views it
 * is given. Both inflate methods call ViewDataBinding.inflateInternal with no binding component
 * and cast the result. The class is abstract, so it is created through a subclass such as
 * VideoListPlayItemBindingImpl.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.zenvovia.owner.best.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoListPlayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  /**
   * This is the LinearLayoutCompat row with ID ll_title in the subclass mapping. The title's text
   * itself is in titleText.
   */
  @NonNull
  public final LinearLayoutCompat titleLayout;

  /**
   * Here rootLayout is the layout's root view itself, unlike VideoListItemBinding, where
   * rootLayout is a child of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView starText;

  @NonNull
  public final RoundedImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final VideoView videoView;

  public VideoListPlayItemBinding(Object _bindingComponent, View _root,
      TextView descriptionText, LinearLayoutCompat titleLayout, ConstraintLayout rootLayout,
      TextView starText, RoundedImageView thumbnailImage, TextView titleText, TextView typeText,
      VideoView videoView) {
    super(_root, _bindingComponent);
    this.descriptionText = descriptionText;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
    this.starText = starText;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.typeText = typeText;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoListPlayItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Reads the shared binder mapper; the value itself is not used
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
    // The cast throws ClassCastException if the object built for this layout is not a
    // VideoListPlayItemBinding.
    return (VideoListPlayItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.video_list_play_item_layout, root, attachToRoot, null);
  }

  @NonNull
  public static VideoListPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared binder mapper; the value itself is not used
    DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
    // With no parent and no attachment, the caller must add getRoot() to a view hierarchy itself.
    return (VideoListPlayItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.video_list_play_item_layout, null, false, null);
  }
}
