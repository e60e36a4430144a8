// Stand-in for AppLovin's bundled ExoPlayer internals (an ad SDK, not rebuilt) that the first
// commit's merged callbacks name: the members they call, doing no media work.
package com.applovin.exoplayer2.g.e

class g_2 {
    interface a_2 {
        fun evaluate(value0: Int, value1: Int, value2: Int, value3: Int, value4: Int): Boolean
    }
}
