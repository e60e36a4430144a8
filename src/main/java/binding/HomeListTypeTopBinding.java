/*
 * Binds the home top list layout. Its recycler view is found by id into slot 1, with the root in
 * slot 0, and is passed to the alternate grid parent binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.HomeListTypeGridAltBinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;

/**
 * The binding the mapper makes for home_list_type_top: its views found by id, slot 0 being the root.
 */
public final class HomeListTypeTopBinding extends HomeListTypeGridAltBinding {

    /**
     * Maps each view id to its slot. Every slot number must stay below the count passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public HomeListTypeTopBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // There are 2 slots: the root and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private HomeListTypeTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        root.setTag(null);
        // The plain tag is cleared, and then the binding is stored under dataBinding, where a row
        // holder reads it back.
        root.setTag(R.id.dataBinding, this);
    }
}
