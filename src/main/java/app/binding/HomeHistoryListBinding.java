/*
 * Binds layout home_list_type_his through the data binding library and keeps its RecyclerView and
 * LinearLayout container as fields. Both inflate overloads call ViewDataBinding.inflateInternal
 * with no binding component and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.owner.best.R;

abstract public class HomeHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout container;

    public HomeHistoryListBinding(Object bindingComponent, View root, RecyclerView recyclerView
        , LinearLayout container
    ) {
        super(root, bindingComponent);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    /**
     * Here root is the optional parent ViewGroup, not the inflated view. With attachToParent true,
     * the inflated layout is added to it.
     */
    @NonNull
    public static HomeHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // reading the shared mapper makes sure DataBindingUtil is initialised first
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return (HomeHistoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_list_type_his, root, attachToParent, null);
    }
    @NonNull
    public static HomeHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Same as the three-argument form, with no parent and no attaching.
        return (HomeHistoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_list_type_his, null, false, null);
    }
}
