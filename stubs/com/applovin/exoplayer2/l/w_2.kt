// Stand-in for a listener set of AppLovin's bundled ExoPlayer (an ad SDK, not rebuilt) that the
// first commit's merged callbacks name.
package com.applovin.exoplayer2.l

class w_2 {
    class b_2

    companion object {
        fun a(set: w_2, message: b_2) {}
    }
}
