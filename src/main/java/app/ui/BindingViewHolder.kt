package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvovia.owner.best.R

/** A list row's holder; its binding is the data binding tagged on the row's root. */
class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    @Suppress("UNCHECKED_CAST")
    val binding: T = view.getTag(R.id.dataBinding) as T
}
