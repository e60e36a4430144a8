/*
 * Holds a RecyclerView row whose view is the given FrameLayout.
 */
package viewholder

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(val emptyLayout: FrameLayout) : RecyclerView.ViewHolder(emptyLayout)
