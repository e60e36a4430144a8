/*
 * DiffUtil callback that matches RecordAdapter's items to newItems by index and marks each pair
 * changed. Because the old size is read live from adapter.items, the diff has to run before that
 * list changes.
 */
package app.drama.ui

import androidx.recyclerview.widget.DiffUtil
import app.data.entity.ChapterInfo

class RecordDiffCallback(
    private val adapter: RecordAdapter,
    private val newItems: List<ChapterInfo>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = true

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

    override fun getOldListSize() = adapter.items.size

    override fun getNewListSize() = newItems.size

}
