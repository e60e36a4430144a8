/*
 * Holds one episode page and turns it into the player's URL source, with the album number as its
 * media id.
 */
package app.video

import com.bytedance.playerkit.player.source.MediaSource

/** One page of a video pager: an episode's address, cover and title. */
data class ShortVideoItem(val chapters: Int, val album: Int, val url: String, val cover: String, val title: String) {
    /**
     * Only the album number makes up the id, so items of the same album share one media id
     * whatever their chapter.
     */
    val mediaId: String get() = "$album"

    companion object {
        @JvmStatic
        fun create(chapters: Int, album: Int, url: String, cover: String, title: String) = ShortVideoItem(chapters, album, url, cover, title)

        @JvmStatic
        fun createDataSource(item: ShortVideoItem, preload: Boolean): MediaSource = MediaSource.createUrlSource("${item.album}", item.url, item.url)
    }
}
