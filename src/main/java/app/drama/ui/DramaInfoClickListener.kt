/*
 * Forwards a drama row tap to DramaInfoAdapter2.onItemClick with the bound item, the bound
 * position and the fixed value 3, and does nothing while the callback is null.
 */
package app.drama.ui

import android.view.View
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaInfoClickListener(
    private val adapter: DramaInfoAdapter2,
    private val item: DramaInfoItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onItemClick?.invoke(item, position, 3)
    }
}
