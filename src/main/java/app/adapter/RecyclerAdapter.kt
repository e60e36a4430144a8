/*
 * Shows a list in a RecyclerView by handing each row's work to the ItemDelegate registered for its
 * view type. Call addItemType for each type before rows are shown. getItemViewType asks
 * itemViewTypeResolver with the position and the whole list. onCreateViewHolder then records that
 * type against the new holder in holderTypes. Every later bind, attach, detach or recycle callback
 * finds the holder's delegate through holderTypes, so it only works for holders this adapter made.
 * submitList swaps the whole list and redraws every row.
 */
package app.adapter

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.View

/**
 * A list adapter whose rows are made and bound by the delegate registered for their view type;
 * the view type of a row comes from itemViewTypeResolver (0 without one). A tap on a row goes to
 * the listener with the row's position.
 */
open class RecyclerAdapter<T>(items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced only through submitList, so every swap also triggers a full redraw.
     */
    var items: List<T> = items
        private set
    /**
     * Keyed by view type; adding the same type twice keeps the later delegate.
     */
    private val delegates = SparseArray<ItemDelegate>()
    /**
     * Whatever type this returns must have a delegate, or onCreateViewHolder throws.
     */
    var itemViewTypeResolver: ((Int, List<T>) -> Int)? = null
    /**
     * While null, taps on rows do nothing.
     */
    private var listener: ItemClickListener? = null
    /**
     * Set when the adapter is attached to a RecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    /** Makes and binds the rows of one view type. Each pair of names is one step; a delegate overrides either. */
    interface ItemDelegate {
        /**
         * The default chain runs createViewHolder → onCreate → onCreateViewHolder. A delegate that
         * overrides none of the three throws when its first row is made.
         */
        fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder = onCreate(context, parent)
        fun onCreate(context: Context, parent: ViewGroup): RecyclerView.ViewHolder = onCreateViewHolder(context, parent)
        fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
            throw IllegalStateException("${javaClass.name} makes no view holder")

        fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) = onBind(holder, position, item)
        /**
         * A null item skips onBindViewHolder, so onBindViewHolder only ever receives non-null
         * items.
         */
        fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
            if (data != null) onBindViewHolder(holder, position, data)
        }
        fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any) {}
        /**
         * DelegateHelper drops the payloads, so a partial update costs a full bind unless a
         * delegate overrides this.
         */
        fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>?) =
            DelegateHelper.bindViewHolderWithPayloads(this, holder, position, item, payloads)

        fun onViewAttached(holder: RecyclerView.ViewHolder) = onViewAttachedToWindow(holder)
        fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}
        fun onViewDetached(holder: RecyclerView.ViewHolder) = onViewDetachedFromWindow(holder)
        fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}
        fun onViewRecycling(holder: RecyclerView.ViewHolder) {}
        /**
         * onViewRecycled forwards to onViewRecycling, so a delegate may override either one.
         */
        fun onViewRecycled(holder: RecyclerView.ViewHolder) = onViewRecycling(holder)
        fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) {}
        /**
         * Read once per holder, when onCreateViewHolder makes it.
         */
        fun isRecyclable(): Boolean = true
        /**
         * Takes effect only under a StaggeredGridLayoutManager, in onViewAttachedToWindow.
         */
        fun isFullSpan(): Boolean = false
        fun isSticky(): Boolean = false
        fun hasStableIds(): Boolean = false
    }

    fun addItemType(viewType: Int, delegate: ItemDelegate) {
        delegates.put(viewType, delegate)
    }

    /** A tap on a row, with the adapter and the row's position. */
    fun interface ItemClickListener {
        fun onItemClick(adapter: RecyclerAdapter<*>, view: View, position: Int)
    }

    fun setListener(listener: ItemClickListener?) {
        this.listener = listener
    }

    /**
     * Returns null instead of throwing for a position out of range; with 3 items, getItem(3) is
     * null.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    fun submitList(list: List<T>) {
        items = list
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Example: if the resolver returns 2 but only types 0 and 1 were added, this throws.
     */
    private fun delegate(viewType: Int): ItemDelegate =
        delegates[viewType] ?: throw IllegalStateException("No delegate for view type $viewType")

    /** The view type each holder was made for: inside a ConcatAdapter, holder.itemViewType is the outer one. */
    private val holderTypes = java.util.WeakHashMap<RecyclerView.ViewHolder, Int>()

    /**
     * getValue throws NoSuchElementException for a holder this adapter did not make. The map's
     * weak keys let discarded holders drop out without cleanup.
     */
    private fun delegate(holder: RecyclerView.ViewHolder) = delegate(holderTypes.getValue(holder))

    override fun getItemCount() = items.size

    /**
     * Without a resolver, every row is type 0, so a delegate must be registered under 0.
     */
    override fun getItemViewType(position: Int) = itemViewTypeResolver?.invoke(position, items) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegate(viewType)
        val holder = delegate.createViewHolder(parent.context, parent)
        // Recorded before any bind, so every later callback can find this holder's delegate.
        holderTypes[holder] = viewType
        // A delegate returning false keeps its holders out of the recycled pool.
        holder.setIsRecyclable(delegate.isRecyclable())
        // The position is read at tap time because the holder is reused for other rows. It is
        // taken relative to this adapter, even inside a ConcatAdapter. NO_POSITION, seen while a
        // row is being removed, is dropped.
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener?.onItemClick(this, view, position)
        }
        return holder
    }

    /**
     * Indexes items directly, so a position out of range throws here, unlike getItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegate(holder).bindViewHolder(holder, position, items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegate(holder).bindViewHolderWithPayloads(holder, position, items[position], payloads)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // On a staggered grid, the delegate decides whether the row spans every column. Under
        // other layout managers the cast gives null and nothing is set.
        val delegate = delegate(holder)
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = delegate.isFullSpan()
        delegate.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = delegate(holder).onViewDetached(holder)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = delegate(holder).onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        delegate(holder).onFailedToRecycleView(holder)
        // Returning false tells RecyclerView to discard the holder rather than reuse it.
        return false
    }
}

/** Binds with payloads the way a full bind does: the delegates redraw the whole row. */
object DelegateHelper {
    /**
     * The payloads are ignored; this always does a full bind of the item.
     */
    fun bindViewHolderWithPayloads(delegate: RecyclerAdapter.ItemDelegate, holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>?) =
        delegate.bindViewHolder(holder, position, item)
}
