/*
 * Exposes an OnItemClickListener as a three-argument function by delegating invoke to its bound
 * onItemClick reference.
 */
package app.drama.ui

import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaItemClickReference(
    private val listener: HomeListAdapter.OnItemClickListener
) : Function3<DramaInfoItem, Int, Int, Unit> by listener::onItemClick
