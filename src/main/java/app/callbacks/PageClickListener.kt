package app.callbacks

import android.view.View
import app.binding.HomeListTypeRecommendBinding
import app.drama.ui.HomeListAdapter
import com.zhpan.bannerview.BannerViewPager

/**
 * Banner page clicks (kind 3): the drama on the page goes to the list's listener as a recommend
 * click, type 2.
 */
class PageClickListener(
    private val kind: Int,
    private val binding: HomeListTypeRecommendBinding,
    private val owner: HomeListAdapter,
) : BannerViewPager.OnPageClickListener {

    override fun onPageClick(clickedView: View, position: Int) {
        when (kind) {
            3 -> owner.listener?.onItemClick(binding.bannerViewPager.data[position], 2)
        }
    }
}
