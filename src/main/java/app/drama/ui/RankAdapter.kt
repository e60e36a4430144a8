/*
 * Shows DramaInfoItem entries in a top-list item layout with a cover, the book name and a rank
 * badge for the first three positions. refreshDataList computes a DiffUtil result against the
 * current items before replacing them, then dispatches that result. Taps go through
 * RankClickListener to onItemClick with the item and the bound position.
 */
package app.drama.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoListTopItemBinding
import app.ui.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class RankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((DramaInfoItem, Int) -> Unit)? = null
    val items = mutableListOf<DramaInfoItem>()

    /**
     * The callback reads items.size while calculateDiff runs, so the diff must be computed before
     * items is cleared. Every position pair is treated as the same item with changed content, so
     * 10 old and 10 new items give 10 change notifications.
     */
    fun refreshDataList(newDataList: List<DramaInfoItem>) {
        // 使用 DiffUtil 计算差异并更新列表
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = newDataList.size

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

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder<*>
        val binding = holder.binding
        // Only a VideoListTopItemBinding is bound; a holder carrying any other binding is left
        // unchanged.
        when (binding) {
            is VideoListTopItemBinding -> {
                val item = items[position]
                Glide.with(binding.root.context)
                    .load(item.coverUrl)
                    .centerCrop()
                    .placeholder(R.drawable.video_place_holder_bg)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.thumbnailImage)
                binding.titleText.text = item.bookName
                // Made visible first so that a view whose badge was hidden for a lower rank shows
                // it again when reused for positions 0 to 2.
                binding.iconView.visibility = View.VISIBLE
                when(position) {
                    // Positions 0, 1 and 2 get their own badge drawables; every later position
                    // hides the badge.
                    0 -> binding.iconView.setImageResource(R.drawable.ic_top_1)
                    1 -> binding.iconView.setImageResource(R.drawable.ic_top_2)
                    2 -> binding.iconView.setImageResource(R.drawable.ic_top_3)
                    else -> binding.iconView.visibility = View.GONE
                }
                // 设置点击事件
                binding.rootLayout.setOnClickListener(RankClickListener(this, item, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoListTopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder<ViewDataBinding>(binding.root)
    }
}
