/*
 * Shows a list of ChapterInfo entries in the history item layout. Each row gets a cover image
 * loaded by Glide, the title, and a description built from a string resource and the chapter
 * order. Callers fill items directly and notify the adapter themselves, and ChapterDiffCallback
 * reads this same list as its old list. Each bind attaches a ChapterClickListener that forwards
 * row taps to onItemClick.
 */
package app.drama.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoHisItemLayoutBinding
import app.data.entity.ChapterInfo
import app.ui.BindingViewHolder
import app.util2.OnItemClickListener
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvovia.owner.best.R

// 历史记录列表的适配器
class ChapterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: OnItemClickListener<ChapterInfo>? = null
    val items = mutableListOf<ChapterInfo>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: the holder comes from onCreateViewHolder below, which always inflates
        // the history item layout.
        holder as BindingViewHolder<VideoHisItemLayoutBinding>
        val item = items[position]
        Glide.with(holder.binding.root.context)
            .load(item.coverImage)
            .centerCrop()
            .placeholder(R.drawable.video_place_holder_bg)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.thumbnailImage)
        holder.binding.titleText.setText(item.title)
        val format = Utils.getApp().getString(R.string.his_description)
        val description = String.format(format, item.chapterOrder)
        // The formatted string is parsed as HTML, so any markup in the his_description resource is
        // rendered as styled text rather than shown literally.
        holder.binding.descriptionText.setText(Html.fromHtml(description))
        // The listener captures the position at bind time, so a tap reports the index the row had
        // when it was last bound.
        holder.binding.rootLayout.setOnClickListener(ChapterClickListener(this, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoHisItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder<ViewDataBinding>(binding.root)
    }
}
