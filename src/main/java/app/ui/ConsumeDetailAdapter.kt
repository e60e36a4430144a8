/*
 * Shows paged ConsumeDetails records in a RecyclerView, with diffing run on Dispatchers.IO.
 * Attaching to a RecyclerView stores its context for inflation and makes each item span a full
 * grid row. Binding fills the time, amount, award and memo fields through the holder's cached view
 * lookups. It hides each amount zone when its value is exactly 0.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.ConsumeDetails
import kotlinx.coroutines.Dispatchers
import scope.ItemScope

abstract class ConsumeDetailAdapter<T>(diffCallback: DiffUtil.ItemCallback<ConsumeDetails>)
    : PagingDataAdapter<ConsumeDetails, ConsumeDetailViewHolder>(diffCallback, workerDispatcher = Dispatchers.IO) {

    /**
     * Set in onAttachedToRecyclerView; onCreateViewHolder reads it, so the adapter must be
     * attached before any holder is created.
     */
    lateinit var context: Context
    var placeholder : ItemScope = ItemScope.DEFAULT

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount =layoutManager.spanCount
            // Every item takes all spans, e.g. a 3-column grid shows one record per row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                   return spanCount
                }
            }
        }
    }

    final override fun onBindViewHolder(holder: ConsumeDetailViewHolder, i: Int) {
        // The item is looked up by the holder's current binding position, not by the parameter; a
        // null placeholder item leaves the views as they were.
        val bindingAdapterPosition = holder.bindingAdapterPosition
        val entity = getItem(bindingAdapterPosition)
        if (entity == null) {
        } else {
            // Any exception while binding is swallowed, so fields set before the failure stay and
            // later ones keep old values.
            try {
                // Splits the date and time onto two lines by turning each space into a newline.
                holder.setTextById(R.id.tv_time, entity.createdAt?.replace(" ", "\n"))
                // a missing amount still shows its zone; only an explicit 0 hides it
                val hasExpense = entity.amount != 0
                holder.findView<View>(R.id.coin_zone).visibility = if (hasExpense) View.VISIBLE else View.GONE
                // A null awardAmount also differs from 0, so its zone stays visible.
                val hasAward = entity.awardAmount != 0
                holder.findView<View>(R.id.award_zone).visibility = if (hasAward) View.VISIBLE else View.GONE
                // Only type 10 gets a "+" sign and every other type gets "-": amount 50 with type
                // 10 shows "+50", with type 3 "-50", and a null amount shows just the sign.
                val isCharge = entity.type == 10
                holder.setTextById(
                    R.id.tv_amount,
                    (if (isCharge) "+" else "-") + "${entity.amount ?: ""}"
                )
                holder.setTextById(
                    R.id.tv_award_bound,
                    (if (isCharge) "+" else "-") + "${entity.awardAmount ?: ""}"
                )
                // Replaces the phrase ignoring case; a null memo shows as empty text.
                holder.setTextById(
                    R.id.tv_memo,
                    (entity.memo ?: "").replace("Monthly Card", "Yearly Pack", true)
                )
            } catch (mE: Exception) {
            }
        }
    }
    /**
     * Inflates without attaching, since RecyclerView adds the item view itself.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, i: Int): ConsumeDetailViewHolder {
        val inflate : View= LayoutInflater
            .from(context)
            .inflate(R.layout.item_consume_detail,parent,false)
        return ConsumeDetailViewHolder(inflate).apply {
            bindingAdapterPosition
        }
    }

    final override fun onViewRecycled(holder: ConsumeDetailViewHolder) {
        super.onViewRecycled(holder)
    }

}
