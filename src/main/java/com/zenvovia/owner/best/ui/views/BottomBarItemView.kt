/*
 * Acts as one tab title in a MagicIndicator navigator, showing a name, an icon and an optional tip
 * badge. The layout is inflated once and starts in the unselected look. The navigator's onSelected
 * and onDeselected calls then swap between the selected icon with bold text and the unselected
 * icon with normal text. The setters below change the views directly, and their changes hold only
 * until the next selection change.
 */
package com.zenvovia.owner.best.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenvovia.owner.best.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class BottomBarItemView @JvmOverloads constructor(val barInfo: BarInfo, context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), IPagerTitleView {

    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var tipsView: ImageView

    /**
     * Lets onSelected skip repeat calls for a tab that is already selected; onDeselected has no
     * such check and always reapplies the unselected look.
     */
    private var selected: Boolean = false

    init {
        View.inflate(context, R.layout.layout_bottom_bar_item, this)
        iconView = findViewById(R.id.iv_icon)
        titleView = findViewById(R.id.tv_name)
        tipsView = findViewById(R.id.iv_tips)

        titleView.text = barInfo.name
        iconView.setImageResource(barInfo.unSelectedIconId)
        titleView.isSelected = false
    }

    override fun onEnter(position: Int, total: Int, positionOffset: Float, left: Boolean) {
    }

    override fun onLeave(position: Int, total: Int, positionOffset: Float, left: Boolean) {
    }

    override fun onSelected(position: Int, total: Int) {
        if (selected) {
            return
        }
        selected = true

        iconView.setImageResource(barInfo.selectedIconId)
        titleView.isSelected = true
        // Restores barInfo.name, overwriting any text set through setTitle.
        titleView.text = barInfo.name
        titleView.setTypeface(null, Typeface.BOLD)
    }

    override fun onDeselected(position: Int, total: Int) {
        selected = false

        iconView.setImageResource(barInfo.unSelectedIconId)
        titleView.isSelected = false
        titleView.text = barInfo.name
        titleView.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Lasts only until the next onSelected or onDeselected, which set the icon from barInfo again.
     */
    fun setImgSource(id: Int) {
        iconView.setImageResource(id)
    }

    fun setTipsVisible(visible: Boolean) {
        tipsView.visibility = if (visible) VISIBLE else GONE
    }

    fun setTitle(title: String){
        titleView.text = title
    }

    data class BarInfo(val name: String, val selectedIconId: Int, val unSelectedIconId: Int)
}
