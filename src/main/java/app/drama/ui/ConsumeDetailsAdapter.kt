/*
 * Plugs ConsumeDetails rows into ConsumeDetailAdapter with a DiffUtil callback that matches rows
 * by id and compares their contents with equals.
 */
package app.drama.ui

import androidx.recyclerview.widget.DiffUtil
import app.ui.ConsumeDetailAdapter
import com.zenvovia.owner.best.net.entity.ConsumeDetails

class ConsumeDetailsAdapter : ConsumeDetailAdapter<ConsumeDetails>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ConsumeDetails>() {
            override fun areItemsTheSame(oldItem: ConsumeDetails, newItem: ConsumeDetails) =
                oldItem.id == newItem.id

            // Same id but unequal data yields a change update, not a remove plus insert.
            override fun areContentsTheSame(oldItem: ConsumeDetails, newItem: ConsumeDetails) =
                oldItem == newItem
        }
    }

}
