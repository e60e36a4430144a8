/*
 * Click listener that passes the item and its bound position to DramaVideoAdapter's onItemClick
 * function; a null onItemClick makes the click a no-op.
 */
package app.drama.ui

import android.view.View
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaSelectClickListener(
    private val owner: DramaVideoAdapter,
    private val item: DramaInfoItem,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.onItemClick?.invoke(item, position)
    }

}
