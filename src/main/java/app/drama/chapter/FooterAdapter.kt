/*
 * Recycler adapter for BottomData rows. It registers a FooterItemDelegate under FOOTER_TYPE and
 * assigns DispatchCallback(7)::c as itemViewTypeResolver.
 */
package app.drama.chapter

import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecyclerAdapter
import app.binding.BottomListItemBinding
import app.callbacks.DispatchCallback

class FooterAdapter(data: ArrayList<BottomData>) : RecyclerAdapter<BottomData>(data) {

    companion object {
        const val FOOTER_TYPE = 0
    }

    init {
        addItemType(FOOTER_TYPE, FooterItemDelegate(this))
        itemViewTypeResolver = DispatchCallback(7)::c
    }

    /**
     * Keeps the inflated binding so the delegate's onBind can reach the row's views.
     */
    class FooterViewHolder(val footerBinding: BottomListItemBinding) : RecyclerView.ViewHolder(footerBinding.root)
}
