// Stand-in for AppLovin's bundled ExoPlayer internals (an ad SDK, not rebuilt) that the first
// commit's merged callbacks name: the members they call, doing no media work.
package com.applovin.exoplayer2.d

class g_2 {
    interface a_2 {
        fun b()

        fun c()
    }
}
