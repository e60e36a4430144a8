/*
 * Delegate registered for view type 2 in GoodsAdapter. It inflates a pay list item into a card
 * holder and hands each goods entry to that item's pay view.
 */
package app.drama.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PayListItemBinding
import app.adapter.RecyclerAdapter
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList

class GoodsItemDelegate2: RecyclerAdapter.ItemDelegate {
    override fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // With attachToRoot false, parent only supplies layout params, and the RecyclerView
        // attaches the view itself.
        val binding = PayListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return GoodsAdapter.GoodsCardViewHolder(binding)
    }

    /**
     * Both casts throw if the holder is not a card holder or the item is not a Good.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        (holder as GoodsAdapter.GoodsCardViewHolder).binding.payView.setPayData(item as GoodsItemList.Good)
    }
}
