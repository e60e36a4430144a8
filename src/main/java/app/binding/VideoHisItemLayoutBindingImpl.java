/*
 * Concrete binding for video_his_item_layout. mapBindings fills a four-slot array from the
 * inflated tree, with the root in slot 0 and the three child views in the slots given by
 * sViewsWithIds. The constructor casts the slots into the base fields, stores itself on the root
 * and schedules a first rebind. The dirty flag links hasPendingBindings and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoHisItemLayoutBindingImpl extends VideoHisItemLayoutBinding  {

	/**
	 * Slot numbers for the children: thumbnail_iv is 1, title_tv is 2 and description_tv is 3.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.thumbnail_iv, 1);
		sViewsWithIds.put(R.id.title_tv, 2);
		sViewsWithIds.put(R.id.description_tv, 3);
	}
	/**
	 * Starts at -1 but is set to 1 in the constructor.
	 */
	public long mDirtyFlags = -1L;

	public VideoHisItemLayoutBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
		// index 0 is the root, the others follow sViewsWithIds
		this(bindingComponent, root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
	}

	private VideoHisItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 becomes descriptionText and slot 2 becomes titleText. Both are TextViews, so
		// swapping them would compile and still bind the wrong views.
		super(bindingComponent, root, (TextView) bindings[3], (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[2]);
		this.rootLayout.setTag(null);
		// Registers the binding on the root view under the dataBinding key.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// Schedules the first binding pass while the dirty flag is 1.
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
