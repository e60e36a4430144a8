// Stand-in for the video renderer internals of AppLovin's bundled ExoPlayer (an ad SDK, not
// rebuilt) that the first commit's merged callbacks name: they render nothing.
package com.applovin.exoplayer2.m

class n_2 {
    class a_2 {
        companion object {
            fun a(listener: a_2, error: Exception) {}

            fun f(listener: a_2, decoderName: String) {}
        }
    }
}
