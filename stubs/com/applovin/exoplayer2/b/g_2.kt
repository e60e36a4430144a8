// Stand-in for the audio internals of AppLovin's bundled ExoPlayer (an ad SDK, not rebuilt) that the
// first commit's merged callbacks name: they play nothing.
package com.applovin.exoplayer2.b

class g_2 {
    class a_2 {
        companion object {
            fun j(listener: a_2, error: Exception) {}
        }
    }
}
