// Stand-in for the player kit's Volc engine settings (a video engine, not rebuilt): a media source's
// quality settings, and the updater told before a source plays.
package com.bytedance.playerkit.player.volcengine

import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Quality

class VolcConfig {
    var qualityConfig: QualityConfig? = null

    companion object {
        /** A source's settings; the stand-in keeps none, so each is new. */
        @JvmStatic fun get(mediaSource: MediaSource) = VolcConfig()
    }
}

class QualityConfig {
    var enableStartupABR = false
    var userSelectedQuality: Quality? = null
}

fun interface VolcConfigUpdater {
    fun updateVolcConfig(mediaSource: MediaSource)
}
