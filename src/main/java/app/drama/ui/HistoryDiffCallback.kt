/*
 * DiffUtil callback that pairs HistoryAdapter's current items with newItems by index and reports
 * every pair changed. The old size comes from adapter.items, so the diff must be computed before
 * that list is replaced.
 */
package app.drama.ui

import androidx.recyclerview.widget.DiffUtil
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class HistoryDiffCallback(
    private val adapter: HistoryAdapter,
    private val newItems: List<DramaInfoItem>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = true

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

    override fun getOldListSize() = adapter.items.size

    override fun getNewListSize(): Int = newItems.size

}
