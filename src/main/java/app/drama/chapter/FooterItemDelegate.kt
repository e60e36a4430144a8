/*
 * Creates and binds the footer row. onCreate inflates BottomListItemBinding into a
 * FooterViewHolder, and onBind underlines the service text and attaches a kind-0
 * ActionClickListener, which opens the support email chooser. isFullSpan returns true for every
 * footer row.
 */
package app.drama.chapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecyclerAdapter
import app.binding.BottomListItemBinding

class FooterItemDelegate(val adapter: FooterAdapter) : RecyclerAdapter.ItemDelegate {
    override fun onCreate(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself, and attaching it
        // here would make it fail.
        val binding = BottomListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FooterAdapter.FooterViewHolder(binding)
    }

    override fun isFullSpan(): Boolean {
        return true
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        // A holder of another type reaching this delegate throws ClassCastException.
        val holder = holder as FooterAdapter.FooterViewHolder
        val data = data as BottomData?
        val binding = holder.footerBinding

        binding.run {
            // The underline is added to the paint's other flags.
            serviceTv.paint.flags = serviceTv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            // Passing the adapter gives the listener the context it uses to build and start the
            // email intent.
            serviceTv.setOnClickListener(ActionClickListener(adapter, 0))
        }
    }
}
