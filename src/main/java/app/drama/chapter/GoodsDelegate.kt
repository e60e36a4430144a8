/*
 * Supplies pay rows to a RecyclerAdapter. It inflates a pay list item layout into a GoodsAdapter
 * row holder and passes each bound Good to that row's pay view. The row is never sticky, and the
 * recycle, failed-recycle, attach and detach callbacks do nothing.
 */
package app.drama.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import app.adapter.RecyclerAdapter
import app.binding.PayListItemBinding

class GoodsDelegate : RecyclerAdapter.ItemDelegate {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PayListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return GoodsAdapter.GoodsRowViewHolder(binding)
    }

    override fun isSticky(): Boolean {
        return false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any) {
        // Both casts assume the adapter sends only Good items here and that the holder was created
        // by this delegate's onCreateViewHolder.
        val goodsViewHolder = holder as GoodsAdapter.GoodsRowViewHolder
        val good = item as GoodsItemList.Good
        goodsViewHolder.binding.payView.setPayData(good)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) {

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

    }
}
