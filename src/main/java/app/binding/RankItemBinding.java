/*
 * Data binding class whose constructor maps the inflated tree into a slot array using a static id
 * table. It passes four of those views to VideoListTopItemBinding and tags the root view with this
 * binding. mDirtyFlags, read and written under synchronized(this), is its only binding state.
 * executeBindings zeroes it, and hasPendingBindings reports whether any bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RankItemBinding extends VideoListTopItemBinding {

    /**
     * Assigns root_layout, thumbnail_iv, rank_iv, title_tv and description_tv to slots 1 to 5.
     * Slot 0 is not in this table, and mapBindings is asked for six entries to cover indices 0 to
     * 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.thumbnail_iv, 2);
        sViewsWithIds.put(R.id.rank_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.description_tv, 5);

    }

    // dirtyFlags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RankItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(view, 6, sViewsWithIds));
    }

    // the views are mapped once and handed on, since nothing may run before the super call
    private RankItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent,
            Object[] bindings) {
        // The superclass takes rank_iv (slot 3), root_layout (slot 1), thumbnail_iv (slot 2) and
        // title_tv (slot 4) in that order, so renumbering the table means changing these indices
        // too.
        super(bindingComponent, view
                ,  (ImageView) bindings[3]
                ,  (ConstraintLayout) bindings[1]
                ,  (RoundedImageView) bindings[2]
                ,  (TextView) bindings[4]
                );
        TextView descriptionView = (TextView) bindings[5];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging the view with R.id.dataBinding lets the data binding library find this binding
        // from the view later.
        view.setTag(R.id.dataBinding, this);
        // The all-ones start value is replaced by a single pending bit before invalidateAll() runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears every pending bit under the same lock the constructor and hasPendingBindings() use.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Right after construction the flags are 0x1, so this returns true until executeBindings sets
     * them to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
