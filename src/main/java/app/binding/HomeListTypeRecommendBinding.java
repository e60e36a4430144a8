/*
 * Data-binding class for the home_list_type_recommend layout: a banner pager of DramaInfoItem
 * pages with its indicator, a cover image and a title text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenvovia.owner.best.net.entity.DramaInfoItem;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvovia.owner.best.R;

/**
 * Binding of home_list_type_recommend, made by the binding package's class of the same layout.
 */
abstract public class HomeListTypeRecommendBinding extends ViewDataBinding {

    /**
     * Its data list is what PageClickListener indexes by the clicked page position to find the
     * drama.
     */
    @NonNull
    public final BannerViewPager<DramaInfoItem> bannerViewPager;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views the caller passes as they are; the root and binding component go to
     * ViewDataBinding.
     */
    public HomeListTypeRecommendBinding(Object bindingComponent, View root, BannerViewPager<DramaInfoItem> bannerViewPager, IndicatorView indicatorView, ImageView coverImage, TextView titleText) {
        super(root, bindingComponent);
        this.bannerViewPager = bannerViewPager;
        this.indicatorView = indicatorView;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    @NonNull
    public static HomeListTypeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes no binding component; the cast throws ClassCastException if the layout's binding
        // is of another class.
        return (HomeListTypeRecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_list_type_recommend, root, attachToParent, null);
    }
}
