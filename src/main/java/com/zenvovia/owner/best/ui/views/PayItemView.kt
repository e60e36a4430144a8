/*
 * Fills one purchase option from a Good. A yearly pack shows just a label, while any other type
 * shows its coin count and, when positive, a bonus amount with a plus sign. The price and an
 * optional discount badge are shown for both. Both constructors inflate the binding into this
 * view, so setPayData can be called right after construction.
 */
package com.zenvovia.owner.best.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.PayItemLayoutBinding
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList

class PayItemView : FrameLayout {
    lateinit var viewBinding: PayItemLayoutBinding
    constructor(context: Context) : super(context) {
        viewBinding = PayItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        viewBinding = PayItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null good returns without touching the views, so whatever was shown before stays.
     */
    fun setPayData(good: GoodsItemList.Good?) {
        if (good != null) {
            if (good.adapter_item_type == 1) {
                viewBinding.yearTxt.visibility = View.VISIBLE
                viewBinding.coin.visibility = View.GONE
                viewBinding.coinTxt.visibility = View.GONE
                viewBinding.bound.visibility = View.GONE
                viewBinding.boundTxt.visibility = View.GONE
                viewBinding.plus.visibility = View.GONE
                viewBinding.yearTxt.text = "Yearly Pack"
            } else {
                viewBinding.yearTxt.visibility = View.GONE
                viewBinding.coin.visibility = View.VISIBLE
                viewBinding.coinTxt.visibility = View.VISIBLE
                viewBinding.coinTxt.text = "${good.coins}"
                viewBinding.boundTxt.text = "${good.giving}"
                // For example, coins 100 and giving 20 show "100" with "+" and "20", while giving
                // 0 hides the bonus views. The plus view's start is cleared first in both
                // branches, so the constraints come out the same whatever an earlier call set.
                // With a bonus it is tied to both parent edges; without one, only to the end.
                if (good.giving <=0) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(viewBinding.rootLayout)
                    constraintSet.clear(R.id.plus, ConstraintSet.START)
                    constraintSet.connect(R.id.plus, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.applyTo(viewBinding.rootLayout)

                    viewBinding.bound.visibility = View.GONE
                    viewBinding.boundTxt.visibility = View.GONE
                    viewBinding.plus.visibility = View.GONE
                } else {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(viewBinding.rootLayout)
                    constraintSet.clear(R.id.plus, ConstraintSet.START)
                    constraintSet.connect(R.id.plus, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(R.id.plus, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.applyTo(viewBinding.rootLayout)
                    viewBinding.bound.visibility = View.VISIBLE
                    viewBinding.boundTxt.visibility = View.VISIBLE
                    viewBinding.plus.visibility = View.VISIBLE
                }
            }
            // The escaped dollar is a literal sign, so a price of 4.99 shows as "$4.99".
            viewBinding.payTxt.text = "\$${good.price}"
            if (good.icon1.length > 0) {
                viewBinding.discountBg.visibility = View.VISIBLE
                viewBinding.discountBgTxt.visibility = View.VISIBLE
                viewBinding.discountBgTxt.text = good.icon1
            } else {
                viewBinding.discountBg.visibility = View.GONE
                viewBinding.discountBgTxt.visibility = View.GONE
                // Text is set even when hidden, which clears any badge text left from an earlier
                // good.
                viewBinding.discountBgTxt.text = good.icon1
            }
        }
    }

}
