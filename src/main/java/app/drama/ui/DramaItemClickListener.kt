/*
 * Row click listener that passes the item and its bound position to DramaInfoAdapter's
 * itemClickCallback, and does nothing when no callback is set.
 */
package app.drama.ui

import android.view.View
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaItemClickListener(
    private val owner: DramaInfoAdapter,
    private val item: DramaInfoItem,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.itemClickCallback?.invoke(item, position)
    }

}
