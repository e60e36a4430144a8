/*
 * Recycler adapter for goods items that registers three item delegates under view types 0, 1 and
 * 2. It takes each item's view type from a resolver set in init.
 */
package app.drama.chapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.PayListItemBinding
import app.binding.PayListItemYearBinding
import app.adapter.RecyclerAdapter
import com.applovin.exoplayer2.a.o_2
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import java.util.ArrayList

class GoodsAdapter(list: ArrayList<GoodsItemList.Good>): RecyclerAdapter<GoodsItemList.Good>(list) {
    companion object {
        const val defaultViewType = 0
    }

    /**
     * The card and row holders wrap PayListItemBinding, and the badge holder wraps
     * PayListItemYearBinding.
     */
    class GoodsBadgeViewHolder(val binding: PayListItemYearBinding) : RecyclerView.ViewHolder(binding.root)
    class GoodsCardViewHolder(val binding: PayListItemBinding) : RecyclerView.ViewHolder(binding.root)
    class GoodsRowViewHolder(val binding: PayListItemBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        //绑定默认样式
        addItemType(defaultViewType, GoodsDelegate())
        //绑定类型1的样式
        addItemType(1, GoodsItemDelegate())
        //绑定类型2的样式
        addItemType(2, GoodsItemDelegate2())
        /**
         * Types are taken from getItemType of an o_2 built with 5. A type other than 0, 1 or 2 has
         * no delegate registered here.
         */
        itemViewTypeResolver = o_2(5)::getItemType
    }
}
