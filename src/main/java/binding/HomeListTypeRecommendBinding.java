/*
 * Binds the home recommend layout. mapBindings finds the banner pager, its indicator, a cover
 * image and a title text by id into slots 1 to 4, with the root in slot 0. The constructor passes
 * all four views to the parent binding of the same simple name in app.binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;
import com.zenvovia.owner.best.net.entity.DramaInfoItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;

/**
 * The binding the mapper makes for home_list_type_recommend: its views found by id, slot 0 being the root.
 */
public final class HomeListTypeRecommendBinding extends app.binding.HomeListTypeRecommendBinding {

    /**
     * Maps each view id to its slot. Every slot number must stay below the count passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerViewPager, 1);
        sViewsWithIds.put(R.id.indicatorView, 2);
        sViewsWithIds.put(R.id.coverImage, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    public HomeListTypeRecommendBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // There are 5 slots: the root plus the four ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    private HomeListTypeRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner pager's item type cannot be checked when it is cast, so the pager is only
        // known to hold DramaInfoItem pages by its use.
        super(bindingComponent, root, (BannerViewPager<DramaInfoItem>) bindings[1], (IndicatorView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        // The plain tag is cleared, and then the binding is stored under dataBinding, where a row
        // holder reads it back.
        root.setTag(R.id.dataBinding, this);
    }
}
