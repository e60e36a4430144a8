/*
 * Adapter item delegate that inflates a pay list row and hands each goods item to the row's pay
 * view. Creation wraps the binding in a PayGoodsHolderA. Payload binds go through DelegateHelper,
 * and the other lifecycle hooks do nothing.
 */
package app.drama.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import app.binding.PayListItemBinding
import app.adapter.DelegateHelper
import app.adapter.RecyclerAdapter

/**
 * Item delegate that binds a goods item to the pay view.
 */
class PayGoodsDelegateA : RecyclerAdapter.ItemDelegate {
    override fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PayListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return PayGoodsHolderA(binding)
    }

    /**
     * Casts the holder and the item, so it must only get holders this delegate created and items
     * of GoodsItemList.Good. Any other type, or a null item, fails the cast.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        (holder as PayGoodsHolderA).binding.payView.setPayData(item as GoodsItemList.Good)
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {}
    override fun onViewDetached(holder: RecyclerView.ViewHolder) {}
    override fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>?) {
        DelegateHelper.bindViewHolderWithPayloads(this, holder, position, item, payloads)
    }
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) {}
    override fun isRecyclable(): Boolean = false
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}
}
