/*
 * Row click listener that calls HistoryAdapter's itemClickListener with the bound position and
 * item; ?: Unit keeps the result Unit when no listener is set.
 */
package app.drama.ui

import android.view.View
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class HistoryItemClickListener(
    private val adapter: HistoryAdapter,
    private val item: DramaInfoItem,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) = adapter.itemClickListener?.onItemClick(position, item) ?: Unit

}
