/*
 * Supplies the views for one item type in a RecyclerAdapter. createViewHolder inflates the yearly
 * pay-list layout into a GoodsAdapter badge holder. bindViewHolder then writes the good's price
 * with a dollar prefix. The other lifecycle hooks are left empty.
 */
package app.drama.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecyclerAdapter
import app.binding.PayListItemYearBinding
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList

class GoodsItemDelegate : RecyclerAdapter.ItemDelegate {

    override fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return GoodsAdapter.GoodsBadgeViewHolder(PayListItemYearBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun bindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        item: Any?
    ) {
        with(viewHolder as GoodsAdapter.GoodsBadgeViewHolder) {
            // The item must be a Good or null. For example, price 4.99 shows "$4.99", while a null
            // item or null price gives the text "$null".
            binding.priceText.text = "$" + ((item as GoodsItemList.Good?)?.price)
        }
    }

    /**
     * Returning false means this delegate provides no stable item ids.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
    }

}
