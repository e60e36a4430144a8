// Stand-in for AppLovin's bundled ExoPlayer internals (an ad SDK, not rebuilt) that the first
// commit's merged callbacks name: the members they call, doing no media work.
package com.applovin.exoplayer2.e.f

import com.applovin.exoplayer2.e.h_2

object d_2 {
    @JvmStatic fun e(): Array<h_2> = emptyArray()

    @JvmStatic fun f(value0: Int, value1: Int, value2: Int, value3: Int, value4: Int) = false
}
