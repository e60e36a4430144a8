/*
 * Supplies the banner pager's pages. Each page inflates the same layout and loads the drama's
 * cover URL into its image, showing a placeholder drawable until the image arrives.
 */
package app.drama.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The recommend banner's pages: each shows the drama's cover.
 */
class BannerAdapter : BaseBannerAdapter<DramaInfoItem>() {

    override fun getLayoutId(viewType: Int) = R.layout.item_banner

    override fun bindData(holder: BaseViewHolder<DramaInfoItem>, data: DramaInfoItem, position: Int, pageSize: Int) {
        val cover = holder.findViewById<ImageView>(R.id.bannerCover)
        // Glide is tied to the image view, so a page that is recycled replaces the earlier request
        // for that view.
        Glide.with(cover).load(data.coverUrl).placeholder(R.drawable.video_place_holder_bg).into(cover)
    }
}
