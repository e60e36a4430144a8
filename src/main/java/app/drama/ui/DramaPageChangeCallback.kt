/*
 * On each page selection in the recommend banner, logs the main_recommend_browse event and updates
 * the header from the selected DramaInfoItem: a blurred cover and the title. Nothing runs while
 * the owner's activity is null or destroyed, which keeps Glide from loading into a finished
 * activity.
 */
package app.drama.ui

import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsTracker
import app.binding.HomeListTypeRecommendBinding
import com.bumptech.glide.Glide
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions

class DramaPageChangeCallback(
    private val owner: HomeListAdapter,
    private val binding: HomeListTypeRecommendBinding,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val activity = owner.activity
        if (activity != null && !activity.isDestroyed) {
            AnalyticsTracker.getInstance().trackEvent("main_recommend_browse")
            // Reads the banner's data at the selected index; every entry there is expected to be a
            // DramaInfoItem.
            val item = binding.bannerViewPager?.data?.get(position) as DramaInfoItem
            val url = item.coverUrl
            // A null or empty cover URL keeps the previous cover, but the title below is still
            // replaced.
            if (!TextUtils.isEmpty(url)) {
                binding.coverImage?.let {
                    Glide.with(it)
                        .load(url)
                        .placeholder(R.drawable.video_place_holder_bg)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 4)))
                        .into(it)
                }
            }
            binding.titleText?.text = item.bookName
        }
    }

}
