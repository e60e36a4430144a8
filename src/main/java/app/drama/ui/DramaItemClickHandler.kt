/*
 * Function object that forwards an item click to the owner HomeListAdapter's listener, always
 * passing 7 as the third argument, and does nothing without a listener.
 */
package app.drama.ui

import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaItemClickHandler(
    private val owner: HomeListAdapter,
) : (DramaInfoItem, Int) -> Unit {

    override fun invoke(entity: DramaInfoItem, position: Int) {
        owner.listener?.onItemClick(entity, position, 7)
    }

}
