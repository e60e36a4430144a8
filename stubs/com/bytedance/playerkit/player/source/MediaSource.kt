package com.bytedance.playerkit.player.source

/** Stand-in for the player kit's track: one address of a video, and its quality when known. */
class Track(private val url: String?) {
    var quality: Quality? = null

    fun getUrl(): String? = url
}

/** A track's quality: its resolution (720 for 720p). */
class Quality(val qualityRes: Int)

/** Picks the track of a media source to play. */
interface TrackSelector {
    fun selectTrack(type: Int, count: Int, tracks: List<Track>, source: MediaSource): Track
}

/** Stand-in for the player kit's media source: the address of one video. */
class MediaSource(val mediaId: String?, val url: String?, val cacheKey: String?) {
    fun getTracks(): List<Track>? = url?.let { listOf(Track(it)) }

    companion object {
        @JvmStatic
        fun createUrlSource(mediaId: String?, url: String?, cacheKey: String?) = MediaSource(mediaId, url, cacheKey)
    }
}
