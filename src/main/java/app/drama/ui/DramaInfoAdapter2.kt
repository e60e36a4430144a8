/*
 * Shows DramaInfoItem entries in the history item layout with cover, book name and a chapter-order
 * description. refreshDataList first computes a DiffUtil result against the current items, then
 * swaps the list contents and dispatches the result. This order means the diff sees the old size
 * and the adapter sees the new one. Each bind attaches a DramaInfoClickListener that calls
 * onItemClick with the item, the bound position and a fixed 3.
 */
package app.drama.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoHisItemLayoutBinding
import app.ui.BindingViewHolder
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaInfoAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<DramaInfoItem>()
    var onItemClick: ((DramaInfoItem, Int, Int) -> Unit)? = null

    /**
     * newDataList must be a different list object from items, because items.clear() below would
     * otherwise empty it before addAll copies it.
     */
    fun refreshDataList(newDataList: List<DramaInfoItem>) {
        // 使用 DiffUtil 计算差异并更新列表
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = newDataList.size

            // Every old and new position is treated as the same item with changed contents. For 4
            // old and 2 new items the dispatched result is 2 changes and 2 removals.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // 判断是否是同一个 Item
                return true
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // 判断 Item 的内容是否相同
                return false
            }
        })

        // 清空当前数据并添加新数据
        items.clear()
        items.addAll(newDataList)

        // 通过 DiffUtil 更新数据
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder<VideoHisItemLayoutBinding>
        val item = items[position]
        Glide.with(holder.binding.root.context)
            .load(item.coverUrl)
            .centerCrop()
            .placeholder(R.drawable.video_place_holder_bg)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.thumbnailImage)
        holder.binding.titleText.setText(item.bookName)
        // Set on every bind, so the description is shown whatever visibility the layout itself
        // declares.
        holder.binding.descriptionText.visibility = View.VISIBLE
        val format = Utils.getApp().getString(R.string.his_description)
        val description = String.format(format, item.chapterOrder)
        holder.binding.descriptionText.setText(Html.fromHtml(description))
        holder.binding.rootLayout.setOnClickListener(DramaInfoClickListener(this, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoHisItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder<ViewDataBinding>(binding.root)
    }
}
