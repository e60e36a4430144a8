/*
 * Holds one consume-detail row and caches view lookups by id, so repeated binds skip findViewById.
 */
package app.ui

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ConsumeDetailViewHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView) {
    val views = SparseArray<View>()

    /**
     * The first call for an id searches itemView and stores the result; later calls read the
     * SparseArray. A null result is stored too, but reads as missing, so the next call searches
     * again.
     */
    fun <T : View> findView(id: Int): T {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById<View>(id)
            views.put(id, view)
        }
        // Unchecked: a wrong T fails only where the caller uses the view.
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    fun setTextById(id: Int, text: String?) {
        findView<TextView>(id).text = text
    }
}
