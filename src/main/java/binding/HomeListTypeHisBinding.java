/*
 * Binds the home history list layout. mapBindings walks the inflated tree once and puts each
 * listed view into its slot, with the root in slot 0. The constructor then passes the recycler
 * view and the container to the parent binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.HomeHistoryListBinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;

/**
 * The binding the mapper makes for home_list_type_his: its views found by id, slot 0 being the root.
 */
public final class HomeListTypeHisBinding extends HomeHistoryListBinding {

    /**
     * Maps each view id to its slot. Every slot number must stay below the count that is passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public HomeListTypeHisBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // There are 3 slots: the root plus the two ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
    }

    private HomeListTypeHisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the layout's views having these types; a view with a listed id but
        // another type fails here.
        super(bindingComponent, root, (RecyclerView) bindings[1], (LinearLayout) bindings[2]);
        root.setTag(null);
        // The plain tag is cleared, and then the binding is stored under dataBinding, where a row
        // holder reads it back.
        root.setTag(R.id.dataBinding, this);
    }
}
