// Stand-in for the analytics listener internals of AppLovin's bundled ExoPlayer (an ad SDK, not
// rebuilt) that a merged callback calls: it tells no listener.
package com.applovin.exoplayer2.a

class b_2 {
    class a_2
}

object a_2 {
    @JvmStatic fun c0(eventTime: b_2.a_2, listener: b_2) {}
}
