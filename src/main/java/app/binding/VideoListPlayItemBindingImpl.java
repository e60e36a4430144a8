/*
 * Concrete binding for video_list_play_item_layout. mapBindings fills a ten-slot array from the
 * root view: slot 0 is the root and slots 1 to 9 are the IDs in VIEWS_WITH_IDS. The private
 * constructor casts these into the parent's fields, type-checks two views it does not keep, tags
 * the root and marks the binding dirty. executeBindings binds no values and only resets dirtyFlags
 * to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.zenvovia.owner.best.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoListPlayItemBindingImpl extends VideoListPlayItemBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  /**
   * Any nonzero value counts as pending. executeBindings is the only method shown that clears it.
   */
  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS.put(R.id.ll_title, 1);
    VIEWS_WITH_IDS.put(R.id.thumbnail_iv, 2);
    VIEWS_WITH_IDS.put(R.id.media_container, 3);
    VIEWS_WITH_IDS.put(R.id.videoView, 4);
    VIEWS_WITH_IDS.put(R.id.c_top, 5);
    VIEWS_WITH_IDS.put(R.id.title_tv, 6);
    VIEWS_WITH_IDS.put(R.id.type_tv, 7);
    VIEWS_WITH_IDS.put(R.id.star_tv, 8);
    VIEWS_WITH_IDS.put(R.id.desc_tv, 9);
  }

  public VideoListPlayItemBindingImpl(@NonNull View view,
      DataBindingComponent bindingComponent) {
    // 10 is one slot for the root plus the nine IDs mapped above.
    this(view, bindingComponent, ViewDataBinding.mapBindings(view, 10, VIEWS_WITH_IDS));
  }

  private VideoListPlayItemBindingImpl(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // The slot order sets each field: desc_tv (9) gives descriptionText, ll_title (1) gives
    // titleLayout, the root (0) gives rootLayout, star_tv (8) gives starText, and thumbnail_iv (2)
    // gives thumbnailImage. title_tv (6), type_tv (7) and videoView (4) give titleText, typeText
    // and videoView. A layout view of any other type throws ClassCastException.
    super(bindingComponent, view,
          (TextView) bindings[9],
          (LinearLayoutCompat) bindings[1],
          (ConstraintLayout) bindings[0],
          (TextView) bindings[8],
          (RoundedImageView) bindings[2],
          (TextView) bindings[6], (TextView) bindings[7],
          (VideoView) bindings[4]);
    // Type checks for views that have no field of their own
    ConstraintLayout topLayout = (ConstraintLayout) bindings[5];
    CardView mediaContainer = (CardView) bindings[3];
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // This is set before invalidateAll() runs, so hasPendingBindings() reports true until executeBindings() stores 0.
      dirtyFlags = 1L;
    }
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
}
