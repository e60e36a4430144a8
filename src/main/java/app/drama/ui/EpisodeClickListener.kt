/*
 * Forwards an episode cell tap to EpisodeAdapter.onItemClick with the bound position and episode;
 * the adapter's selection is not changed here.
 */
package app.drama.ui

import android.view.View
import com.zenvovia.owner.best.net.entity.DramaEpisodeInfo

class EpisodeClickListener(
    private val adapter: EpisodeAdapter,
    private val item: DramaEpisodeInfo,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onItemClick?.onItemClick(position, item)
    }
}
