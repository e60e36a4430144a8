/*
 * Shows DramaInfoItem rows in a RecyclerView using the video list item layout: a Glide-loaded
 * cover, the title, and a chapter-count line. refreshDataList swaps the list and dispatches a
 * diff. Each bind attaches a DramaItemClickListener that hands the item and its bound position to
 * itemClickCallback.
 */
package app.drama.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoListItemBinding
import app.ui.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; changing it directly sends no notification, so refreshDataList is the path
     * that keeps rows in sync.
     */
    val items = ArrayList<DramaInfoItem>()

    var itemClickCallback: ((DramaInfoItem, Int) -> Unit)? = null

    fun refreshDataList(newDataList: List<DramaInfoItem>) {
        // Every row is reported as changed, so all visible items are rebound.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Pairs rows by index: old size 3 and new size 5 give three change updates plus two
            // inserts at the end.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = true

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

            override fun getOldListSize() = items.size

            override fun getNewListSize() = newDataList.size
        })
        // The diff must run before clearing, because getOldListSize reads items; clearing first
        // would report an old size of 0.
        items.clear()
        items.addAll(newDataList)
        // Dispatched after the swap so the rebinds it triggers read the new list.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Returns the base default type for every position, so only one layout is ever inflated.
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder<VideoListItemBinding>(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).binding.let {
            // Holders with any other binding are left untouched.
            if (it is VideoListItemBinding) {
                val item = items[position]
                Glide.with(it.root.context)
                    .load(item.coverUrl)
                    .centerCrop()
                    .placeholder(R.drawable.video_place_holder_bg)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it.thumbnailImage)
                it.titleText.text = item.bookName
                // Exact match on the string "Completed"; any other value, null included, takes the
                // second label, e.g. chapters = 40 gives "40集未全".
                if (item.isCompleted == "Completed") {
                    it.descriptionText.text = "${item.chapters}集全"
                } else {
                    it.descriptionText.text = "${item.chapters}集未全"
                }
                // Position is captured at bind time; refreshDataList rebinds every row, so the
                // captured positions are refreshed as well.
                it.rootLayout.setOnClickListener(DramaItemClickListener(this, item, position))
            }
        }
    }

}
