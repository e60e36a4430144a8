package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the DataBinding runtime's ViewDataBinding (not served): inflates a layout through
 * the binder mapper, maps the ids a binding keeps to its slots, and runs the bindings at once.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root, Object bindingComponent) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void executeBindings() {}

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
        requestRebind();
    }

    protected void requestRebind() {
        executeBindings();
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        return (T) DataBindingUtil.a.getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Slot 0 holds the root; each descendant whose id is in ids goes to its slot. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray ids) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, ids);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray ids) {
        int slot = ids.get(view.getId(), -1);
        if (slot > 0 && bindings[slot] == null) bindings[slot] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), bindings, ids);
        }
    }
}
