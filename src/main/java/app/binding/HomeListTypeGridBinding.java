/*
 * Data-binding class for the home_list_type_normal layout, exposing its one RecyclerView; inflate
 * builds it from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;

/**
 * Binding of home_list_type_normal, made by the binding package's class of the same layout.
 */
abstract public class HomeListTypeGridBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Hands the root view and binding component to ViewDataBinding and keeps the RecyclerView the
     * caller passes.
     */
    public HomeListTypeGridBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, bindingComponent);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HomeListTypeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes no binding component; the cast throws ClassCastException if the binding made for
        // this layout is of another class.
        return (HomeListTypeGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_list_type_normal, root, attachToParent, null);
    }
}
