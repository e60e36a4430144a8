/*
 * Shows episode cells in a grid item layout, each with its chapter order number, a lock icon
 * chosen by the lock flag, and a current-play marker on the selected position. updateEpisodes
 * replaces the whole list and the selection together and then rebinds everything. The selection is
 * read only during binding. Taps go through EpisodeClickListener to onItemClick.
 */
package app.drama.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoGridItemEpisodeBinding
import app.ui.BindingViewHolder
import app.util2.OnItemClickListener
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaEpisodeInfo

class EpisodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: OnItemClickListener<DramaEpisodeInfo>? = null
    val items = mutableListOf<DramaEpisodeInfo>()
    /**
     * -1 marks no selected cell, because no adapter position equals it.
     */
    var selectedPosition = -1

    /**
     * index is a position in newDataList; for example, index 2 marks the third episode as playing.
     * A full notifyDataSetChanged is used because both the list and the selection may change at
     * once.
     */
    fun updateEpisodes(index: Int, newDataList: ArrayList<DramaEpisodeInfo>) {
        this.selectedPosition = index
        items.clear()
        items.addAll(newDataList)
        // 刷新列表数据
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder<VideoGridItemEpisodeBinding>
        val item = items[position]
        holder.binding.episodeText.setText(item.chapterOrder.toString())
        // Lock values 0 and 2 hide the icon; any other value, such as 1, shows the lock drawable.
        when (item.lock) {
            0 -> {
                holder.binding.lockIcon.visibility = View.GONE
            }
            2 -> {
                holder.binding.lockIcon.visibility = View.GONE
            }
            else -> {
                holder.binding.lockIcon.visibility = View.VISIBLE
                holder.binding.lockIcon.setImageResource(R.drawable.ic_episode_lock)
            }
        }
        // The selected cell swaps the episode number for the current-play view. The else branch
        // restores the number on recycled cells.
        if (position == selectedPosition) {
            holder.binding.rootLayout.isSelected = true
            holder.binding.currentPlay.visibility = View.VISIBLE
            holder.binding.episodeText.visibility = View.GONE
        } else {
            holder.binding.rootLayout.isSelected = false
            holder.binding.currentPlay.visibility = View.GONE
            holder.binding.episodeText.visibility = View.VISIBLE
        }
        holder.binding.rootLayout.setOnClickListener(EpisodeClickListener(this, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoGridItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder<ViewDataBinding>(binding.root)
    }
}
