// Stand-in for AppLovin's bundled ExoPlayer internals (an ad SDK, not rebuilt) that the first
// commit's merged callbacks name: the members they call, doing no media work.
package com.applovin.exoplayer2.e.a

import com.applovin.exoplayer2.e.h_2

object a_2 {
    @JvmStatic fun e(): Array<h_2> = emptyArray()
}
