/*
 * Binds DramaInfoItem entries to a list item that shows a cover, several text fields and an
 * embedded video view. The init block registers one item delegate for view type 0 with the
 * RecyclerAdapter base and then sets itemViewTypeResolver. On each bind the delegate builds a
 * ShortVideoItem from the item's chapters, chapter order, ldUrl, cover and book name. It then
 * keeps, rebinds or replaces the video view's data source by comparing media ids. Taps on either
 * the row or the video view go to onItemClick.
 */
package app.drama.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecyclerAdapter
import app.binding.VideoListPlayItemBinding
import app.callbacks.DatabaseCallback
import app.video.ShortVideoItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaVideoAdapter(data: List<DramaInfoItem>) :
    RecyclerAdapter<DramaInfoItem>(data) {

    // 视图类型
    companion object {
        /**
         * The only view type registered in init; the delegate below handles it.
         */
        const val VIEW_TYPE = 0
    }

    // ViewHolder
    class VideoViewHolder(val binding: VideoListPlayItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    // 点击事件回调函数
    var onItemClick: ((DramaInfoItem, Int) -> Unit)? = null

    // 初始化方法
    init {
        // 注册数据类->视图的映射关系
        addItemType(VIEW_TYPE, object : RecyclerAdapter.ItemDelegate {
            override fun createViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
                // 初始化 ViewBinding
                val viewBinding = VideoListPlayItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return VideoViewHolder(viewBinding)
            }

            override fun onViewRecycling(holder: RecyclerView.ViewHolder) {

            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

            }

            override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
                holder as VideoViewHolder
                // A null item returns early, leaving the holder's previous content and player as
                // they were.
                val item = item as DramaInfoItem? ?: return
                // Only the first row shows the title layout. Every other row hides it, which also
                // resets recycled holders that once sat at position 0.
                if (position == 0) {
                    holder.binding.titleLayout.visibility = View.VISIBLE
                } else {
                    holder.binding.titleLayout.visibility = View.GONE
                }
                // 加载封面图
                Glide.with(holder.binding.root.context)
                    .load(item.coverUrl)
                    .centerCrop()
                    .placeholder(R.drawable.video_place_holder_bg)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.thumbnailImage)
                // 设置其他文本内容
                holder.binding.titleText.text = item.bookName
                holder.binding.typeText.text = item.plot
                holder.binding.starText.text = item.startAgreeNum
                holder.binding.descriptionText.text = item.recommendIntro

                // 配置视频播放
                val url = item.ldUrl
                val imageUrl = item.coverUrl
                val videoTitle = item.bookName
                
                // The mediaId of this ShortVideoItem is what the branch below compares with the
                // data source already bound to the view.
                val videoItem = ShortVideoItem.create(
                    item.chapters,
                    item.chapterOrder,
                    url,
                    imageUrl,
                    videoTitle
                )
                
                // 设置播放器
                if (holder.binding.videoView.getDataSource() == null) {
                    // 首次为空时，执行初始化操作
                    holder.binding.videoView.bindDataSource(ShortVideoItem.createDataSource(videoItem, true))
                } else if (TextUtils.equals(videoItem.mediaId, holder.binding.videoView.getDataSource()?.mediaId)) {
                    // 相同的mediaId，仅在没有播放器时重新绑定
                    if (holder.binding.videoView.player() == null) {
                        // For the same media, a rebind passing false happens only when the view
                        // has no player. A row bound again while it still has a player keeps that
                        // player untouched.
                        holder.binding.videoView.bindDataSource(ShortVideoItem.createDataSource(videoItem, false))
                    }
                } else {
                    // 不一致，执行重新初始化操作
                    holder.binding.videoView.stopPlayback()
                    // A different media id means the view held another item's media, so playback
                    // is stopped before the new source is bound with true.
                    holder.binding.videoView.bindDataSource(ShortVideoItem.createDataSource(videoItem, true))
                }
                // Both click targets capture the item and position at bind time and report the
                // same pair.
                holder.binding.rootLayout.setOnClickListener {
                    onItemClick?.invoke(item, position)
                }
                holder.binding.videoView.setOnClickListener {
                    onItemClick?.invoke(item, position)
                }
            }
        })
        itemViewTypeResolver = DatabaseCallback(3)::c
    }
}
