/*
 * Rebuilds a row of title views each time the adapter is set, and marks the selected one.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Stand-in for MagicIndicator's CommonNavigator (not served): lays its adapter's title views out
 * in a row (equal widths in adjust mode) and marks the selected one.
 */
class CommonNavigator(context: Context) : LinearLayout(context) {
    var isAdjustMode = false
    private var selected = -1

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            val count = value?.getCount() ?: 0
            for (i in 0 until count) {
                val params = if (isAdjustMode) LayoutParams(0, LayoutParams.MATCH_PARENT, 1f) else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                addView(value!!.getTitleView(context, i) as View, params)
            }
            selected = -1
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAdjustMode) for (i in 0 until childCount) getChildAt(i).layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
    }

    fun onPageSelected(position: Int) {
        if (position == selected) return
        (getChildAt(selected) as? IPagerTitleView)?.onDeselected(selected, childCount)
        selected = position
        (getChildAt(position) as? IPagerTitleView)?.onSelected(position, childCount)
    }

    /**
     * Does nothing here, unlike CommonNavigator, which passes scrolling on to its title views'
     * onEnter and onLeave.
     */
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    fun onPageScrollStateChanged(state: Int) {}
}
