/*
 * Concrete binding for video_list_item_layout. The public constructor collects the layout's views
 * into a five-slot array through mapBindings, using VIEWS_WITH_IDS to place each ID. The private
 * constructor then casts the slots into the parent's fields, tags the root with this binding and
 * marks it dirty. No variables are bound, so executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoListItemBindingImpl extends VideoListItemBinding {
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS.put(R.id.root_layout, 1);
    VIEWS_WITH_IDS.put(R.id.thumbnail_iv, 2);
    VIEWS_WITH_IDS.put(R.id.title_tv, 3);
    VIEWS_WITH_IDS.put(R.id.description_tv, 4);
  }

  public VideoListItemBindingImpl(@NonNull View view, DataBindingComponent bindingComponent) {
    // 5 is one slot for the root plus the four IDs mapped above.
    this(view, bindingComponent, ViewDataBinding.mapBindings(view, 5, VIEWS_WITH_IDS));
  }

  private VideoListItemBindingImpl(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // The slots follow VIEWS_WITH_IDS: description_tv is slot 4 and becomes descriptionText, and
    // root_layout is slot 1 and becomes rootLayout. Each view in the layout must match its cast
    // type.
    super(bindingComponent, view,
          (TextView) bindings[4],
          (ConstraintLayout) bindings[1],
          (RoundedImageView) bindings[2],
          (TextView) bindings[3]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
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
