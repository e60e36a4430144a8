/*
 * Concrete binding for video_grid_item_episode. The public constructor has the library map the
 * tagged views of an inflated tree into an array and casts each slot to its field type. It then
 * registers itself on the root view and asks for a first rebind. mDirtyFlags records whether a
 * rebind is pending. executeBindings only clears it, because no values are pushed to views here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvovia.owner.best.R;

public final class VideoGridItemEpisodeBindingImpl extends VideoGridItemEpisodeBinding  {

	/**
	 * Maps each child view id to its slot in the array from mapBindings. For example, R.id.ivLock
	 * is slot 2, which becomes lockIcon.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvGridEpisode, 1);
		sViewsWithIds.put(R.id.ivLock, 2);
		sViewsWithIds.put(R.id.current_play, 3);
	}
	/**
	 * This initial value is replaced with 1 in the constructor, before any rebind can run.
	 */
	public long mDirtyFlags = -1L;

	public VideoGridItemEpisodeBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
		// index 0 is the root, the others follow sViewsWithIds
		this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
	}

	private VideoGridItemEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 3, 2, 0 and 1 feed the base constructor's parameter order. Slot 0 is the root, so
		// rootLayout and the root view are the same view.
		super(bindingComponent, root, (LottieAnimationView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
		this.rootLayout.setTag(null);
		// Storing the binding under the dataBinding key lets it be retrieved later from the root
		// view.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// The dirty flag is set just before this, so hasPendingBindings reports true until
		// executeBindings runs.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
}
