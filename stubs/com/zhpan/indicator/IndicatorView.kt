// Stand-in for BannerViewPager's IndicatorView (not served): a row of dots, the current page's lit.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null

    fun attach(pager: ViewPager2) {
        this.pager = pager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
    }

    override fun onDraw(canvas: Canvas) {
        val count = pager?.adapter?.itemCount ?: 0
        val radius = height / 2f
        for (i in 0 until count) {
            // Colours are fixed to white and gray here, whereas IndicatorView draws the colours it
            // is given.
            paint.color = if (i == pager?.currentItem) Color.WHITE else Color.GRAY
            canvas.drawCircle(radius + i * radius * 3, radius, radius, paint)
        }
    }
}
