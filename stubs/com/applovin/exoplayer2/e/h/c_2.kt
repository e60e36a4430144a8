// Stand-in for AppLovin's bundled ExoPlayer internals (an ad SDK, not rebuilt) that the first
// commit's merged callbacks name: the members they call, doing no media work.
package com.applovin.exoplayer2.e.h

import com.applovin.exoplayer2.e.h_2

object c_2 {
    @JvmStatic fun b(): Array<h_2> = emptyArray()
}
