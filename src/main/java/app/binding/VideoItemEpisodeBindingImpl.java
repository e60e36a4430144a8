/*
 * Concrete binding for video_item_episode. mapBindings collects two slots: slot 0 for the root and
 * slot 1 for tvEpisode. The constructor casts these into the base fields, registers the binding on
 * the root and asks for a rebind. hasPendingBindings stays true until executeBindings resets the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;

public final class VideoItemEpisodeBindingImpl extends VideoItemEpisodeBinding  {

	/**
	 * tvEpisode is the only child with a slot, which is why mapBindings is called with a count of
	 * 2.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvEpisode, 1);
	}
	public long mDirtyFlags = -1L;

	public VideoItemEpisodeBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
		// index 0 is the root, the others follow sViewsWithIds
		this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
	}

	private VideoItemEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root, becomes rootLayout, and slot 1 becomes episodeText.
		super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
		this.rootLayout.setTag(null);
		// Stored under the dataBinding key so the binding can be found from its root view.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// The flag is set to 1 just before this, so a binding pass is pending until it runs.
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
		// Resets the flag under the same lock as hasPendingBindings, since there is nothing else
		// to bind.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
}
