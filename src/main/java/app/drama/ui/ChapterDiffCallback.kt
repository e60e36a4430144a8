/*
 * Compares ChapterAdapter's current items with a new list for DiffUtil. The old size is read live
 * from adapter.items, so the diff must be calculated before those items are replaced. Every pair
 * counts as the same item with changed content, so 3 old and 5 new items give 3 changes and 2
 * insertions.
 */
package app.drama.ui

import androidx.recyclerview.widget.DiffUtil
import app.data.entity.ChapterInfo

class ChapterDiffCallback(
    private val adapter: ChapterAdapter,
    private val newList: MutableList<ChapterInfo>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = adapter.items.size

    override fun getNewListSize(): Int = newList.size

    // 判断两个Item是否代表同一个对象
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }

    // 判断两个Item是否具有相同的内容
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
