/*
 * Adapter for pay goods lists that shows each Good through one of three registered delegates. The
 * view type for each item is chosen by KeyedDispatcher(5)'s getItemViewType. That type must be one
 * of the keys 0, 1 or 2 registered in init.
 */
package app.drama.chapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.PayListItemBinding
import app.callbacks.KeyedDispatcher
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList.Good
import app.adapter.RecyclerAdapter
import java.util.ArrayList

class GoodsAdapter2(data: ArrayList<Good>) : RecyclerAdapter<Good>(data) {
    companion object
    {
        // This is the same key 0 that PayGoodsDelegate is registered under in init.
        const val defaultType = 0
    }

    class GoodsItemViewHolder(val binding: PayListItemBinding) : RecyclerView.ViewHolder(binding.root) {}
    class GoodsHeaderViewHolder(val binding: PayListItemBinding) : RecyclerView.ViewHolder(binding.root) {}
    class GoodsFooterViewHolder(val binding: PayListItemBinding) : RecyclerView.ViewHolder(binding.root) {}
    
    init {
        addItemType(0, PayGoodsDelegate())
        addItemType(1, PayGoodsDelegateB())
        addItemType(2, PayGoodsDelegateA())
        itemViewTypeResolver = KeyedDispatcher(5)::getItemViewType
    }
}
