/*
 * Handles a tag tap by moving TextTagAdapter's selection to the tapped string, rebinding only the
 * old and new selected rows, and then reporting the tap.
 */
package app.drama.ui

import android.view.View

class TextTagClickListener(
    private val adapter: TextTagAdapter,
    private val item: String,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 更新选中项的索引
        val lastSelectedPosition = adapter.selectedPosition
        // indexOf returns the first equal string, so with duplicate tags the selection can land on
        // an earlier copy than the one tapped, while onItemClick still gets the bound position.
        // For items [A, B, A], tapping index 2 selects 0.
        adapter.selectedPosition = adapter.items.indexOf(item)
        // 仅更新之前选中的项和当前点击的项
        adapter.notifyItemChanged(lastSelectedPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.onItemClick?.onItemClick(position, item)
    }
}
