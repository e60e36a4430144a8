/*
 * Forwards a ranking row tap to RankAdapter.onItemClick with the item and position captured at
 * bind time.
 */
package app.drama.ui

import android.view.View
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class RankClickListener(
    private val adapter: RankAdapter,
    private val item: DramaInfoItem,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onItemClick?.invoke(item, position)
    }
}
