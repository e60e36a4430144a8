package com.bytedance.playerkit.player.source

/** Stand-in for the player kit's track: one address of a video. */
class Track(private val url: String?) {
    fun getUrl(): String? = url
}

/** Stand-in for the player kit's media source: the address of one video. */
class MediaSource(val mediaId: String?, val url: String?, val cacheKey: String?) {
    fun getTracks(): List<Track>? = url?.let { listOf(Track(it)) }

    companion object {
        @JvmStatic
        fun createUrlSource(mediaId: String?, url: String?, cacheKey: String?) = MediaSource(mediaId, url, cacheKey)
    }
}
