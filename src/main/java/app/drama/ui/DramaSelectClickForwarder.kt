/*
 * Click listener that delegates onClick to a DramaSelectClickListener built from the same adapter,
 * item and position, so both behave identically.
 */
package app.drama.ui

import android.view.View
import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaSelectClickForwarder(
    private val owner: DramaVideoAdapter,
    private val item: DramaInfoItem,
    private val position: Int,
) : View.OnClickListener by DramaSelectClickListener(owner, item, position)
