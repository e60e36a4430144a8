/*
 * Lists ChapterInfo rows with the video list item layout: coverImage loaded through Glide, title,
 * and a chapter line formatted from his_description and rendered as HTML. Each bind attaches a
 * RecordItemClickListener that calls itemClickListener. setOnItemClickListener builds that
 * listener from a lambda that receives only the item.
 */
package app.drama.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoListItemBinding
import app.ui.BindingViewHolder
import app.util2.OnItemClickListener
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvovia.owner.best.R
import app.data.entity.ChapterInfo

/**
 * setList fills items and notifies; a caller that changes items directly must notify itself.
 */
class RecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ChapterInfo>()

    var itemClickListener: OnItemClickListener<ChapterInfo>? = null

    /** Replaces the rows with list and redraws them. */
    fun setList(list: List<ChapterInfo>) {
        items.clear()
        items.addAll(list)
        // Full redraw: every visible row is rebound, without change animations.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (ChapterInfo) -> Unit) {
        // The position argument from OnItemClickListener is discarded here.
        itemClickListener = OnItemClickListener { _, item -> listener(item) }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder<VideoListItemBinding>(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: a holder with any binding other than VideoListItemBinding throws
        // ClassCastException.
        val binding = (holder as BindingViewHolder<*>).binding as VideoListItemBinding
        val item = items[position]
        Glide.with(binding.root.context)
            .load(item.coverImage)
            .centerCrop()
            .placeholder(R.drawable.video_place_holder_bg)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.thumbnailImage)
        binding.titleText.text = item.title
        binding.descriptionText.visibility = View.VISIBLE
        // chapterOrder is substituted into the resource string, then the result is parsed as HTML
        // for styled output.
        binding.descriptionText.text = Html.fromHtml(
            String.format(
                Utils.getApp().getString(R.string.his_description),
                item.chapterOrder
            )
        )
        // The position is captured at bind; the full redraw in setList keeps it current.
        binding.rootLayout.setOnClickListener(RecordItemClickListener(this, item, position))
    }

}
