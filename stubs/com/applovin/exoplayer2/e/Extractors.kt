// Stand-in for AppLovin's bundled ExoPlayer extractor internals (an ad SDK, not rebuilt) that the
// first commit's merged callbacks name: factories with no extractors, as nothing is played.
package com.applovin.exoplayer2.e

import android.net.Uri

interface h_2

interface l_2 {
    fun createExtractors(): Array<h_2>

    fun a(uri: Uri, map: Map<String, List<String>>): Array<h_2>
}

object b0_2 {
    /** The extractors a factory makes for an address: those it makes for any. */
    @JvmStatic fun a(factory: l_2, uri: Uri, map: Map<*, *>): Array<h_2> = factory.createExtractors()
}
