// Stand-in for BannerViewPager (not served): a plain ViewPager2 banner that pages its adapter's data,
// turns the page every interval once created, and tells its page-change and click listeners.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val pager = ViewPager2(context).also { addView(it, LayoutParams(-1, -1)) }
    private var adapter: BaseBannerAdapter<T>? = null
    private var clickListener: OnPageClickListener? = null
    private var interval = 3000L
    private val turn: Runnable = Runnable {
        val count = adapter?.itemCount ?: 0
        if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
        postDelayed(turn, interval)
    }

    val data: List<T>
        get() = adapter?.data ?: emptyList()

    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter }
    fun setInterval(interval: Int) = apply { this.interval = interval.toLong() }
    fun setOffScreenPageLimit(limit: Int) = apply { pager.offscreenPageLimit = limit }
    fun setOnPageClickListener(listener: OnPageClickListener) = apply { clickListener = listener }
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = apply { pager.registerOnPageChangeCallback(callback) }
    fun setIndicatorView(indicator: IndicatorView) = apply { indicator.attach(pager) }

    // the looks of the real banner: kept out of this plain one
    fun setScrollDuration(duration: Int) = this
    fun setPageMargin(margin: Int) = this
    fun setRevealWidth(left: Int, right: Int) = this
    /**
     * The lifecycle is ignored here, unlike BannerViewPager, which stops and resumes its turning
     * with the lifecycle; this one turns until it is detached.
     */
    fun registerLifecycleObserver(lifecycle: Lifecycle?) = this
    fun setIndicatorStyle(style: Int) = this
    fun setIndicatorSlideMode(mode: Int) = this
    fun setIndicatorSliderWidth(width: Int) = this
    fun setPageStyle(style: Int, scale: Float) = this
    fun disallowParentInterceptDownEvent(disallow: Boolean) = this
    fun setIndicatorSliderColor(normal: Int, checked: Int) = this

    fun create() {
        adapter?.clickListener = clickListener
        pager.adapter = adapter
        removeCallbacks(turn)
        postDelayed(turn, interval)
    }

    fun refreshData(list: List<T>) {
        adapter?.data = list
        adapter?.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
