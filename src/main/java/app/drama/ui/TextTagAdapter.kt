/*
 * Shows a list of plain strings as tags and colors the tag at selectedPosition differently from
 * the rest. Callers fill items themselves. TextTagClickListener moves the selection and refreshes
 * only the affected rows before calling onItemClick.
 */
package app.drama.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoItemEpisodeBinding
import app.ui.BindingViewHolder
import app.util2.OnItemClickListener

class TextTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: OnItemClickListener<String>? = null
    val items = mutableListOf<String>()
    /**
     * -1 means no tag is highlighted.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder<VideoItemEpisodeBinding>
        val item = items[position]
        holder.binding.episodeText.text = item
        // Both colors are set on every bind, so a recycled view never keeps the highlight from
        // another position.
        if (position == selectedPosition) {
            holder.binding.episodeText.setTextColor(Color.parseColor("#FFB800"))
        } else {
            holder.binding.episodeText.setTextColor(Color.parseColor("#FFFFFF"))
        }
        // 设置点击事件
        holder.binding.rootLayout.setOnClickListener(TextTagClickListener(this, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder<ViewDataBinding>(binding.root)
    }
}
