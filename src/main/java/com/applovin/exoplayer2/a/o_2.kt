/*
 * Moves a view vertically from an animator's current value and reads adapter item types from a
 * list of goods.
 */
package com.applovin.exoplayer2.a

import android.animation.ValueAnimator
import android.view.View
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList

class o_2(@JvmField val c: Int) {

    fun b(animator: ValueAnimator, view: View) {
        // Throws unless the animator yields Float values.
        view.translationY = animator.animatedValue as Float
    }

    fun getItemType(position: Int, list: List<*>): Int {
        return (list[position] as GoodsItemList.Good).adapter_item_type
    }

}
