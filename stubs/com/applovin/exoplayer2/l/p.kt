// Stand-in for a listener event of AppLovin's bundled ExoPlayer (an ad SDK, not rebuilt) that a
// merged callback implements.
package com.applovin.exoplayer2.l

class p {
    interface a_2 {
        fun invoke(listener: Any?)
    }
}
