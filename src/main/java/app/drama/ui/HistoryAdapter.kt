/*
 * Lists DramaInfoItem rows with the video list item layout: a Glide-loaded cover, the title, and a
 * chapter line built from a string resource and rendered as HTML. A row click goes through
 * HistoryItemClickListener to itemClickListener. setOnItemClickListener fills that listener by
 * wrapping a one-argument lambda.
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
import com.zenvovia.owner.best.net.entity.DramaInfoItem

/**
 * setList replaces the items and notifies; a caller that changes items directly must notify itself.
 */
class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<DramaInfoItem>()

    var itemClickListener: OnItemClickListener<DramaInfoItem>? = null

    /** Replaces the rows with list and redraws them. */
    fun setList(list: List<DramaInfoItem>) {
        items.clear()
        items.addAll(list)
        // Redraws every row without move or change animations.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (DramaInfoItem) -> Unit) {
        // The wrapper drops the position argument and passes only the item.
        itemClickListener = OnItemClickListener { _, item -> listener(item) }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VideoListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder<VideoListItemBinding>(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: a holder with any binding other than VideoListItemBinding throws
        // ClassCastException.
        val binding = (holder as BindingViewHolder<*>).binding as VideoListItemBinding
        val item = items[position]
        Glide.with(binding.root.context)
            .load(item.coverUrl)
            .centerCrop()
            .placeholder(R.drawable.video_place_holder_bg)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.thumbnailImage)
        binding.titleText.text = item.bookName
        // Set visible on every bind, so the chapter line shows whatever the layout's default
        // visibility is.
        binding.descriptionText.visibility = View.VISIBLE
        // chapterOrder fills the placeholder in his_description, and the result is parsed as HTML
        // so markup in the resource renders as styled text.
        binding.descriptionText.text = Html.fromHtml(
            String.format(
                Utils.getApp().getString(R.string.his_description),
                item.chapterOrder
            )
        )
        // setList rebinds all rows, so the captured position matches the list after each
        // replacement.
        binding.rootLayout.setOnClickListener(HistoryItemClickListener(this, item, position))
    }

}
