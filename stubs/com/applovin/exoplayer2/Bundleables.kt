// Stand-in for AppLovin's bundled ExoPlayer internals (an ad SDK, not rebuilt) that the first
// commit's merged callbacks name: the members they call, doing no media work.
package com.applovin.exoplayer2

import android.os.Bundle

/** A state that can be kept in a bundle; restored here as an empty one. */
open class g_2 {
    interface a_2<T> {
        fun fromBundle(bundle: Bundle): T
    }
}

object az {
    @JvmStatic fun c(bundle: Bundle) = g_2()
}

object p {
    @JvmStatic fun b(bundle: Bundle) = g_2()
}

object v_2 {
    @JvmStatic fun b(bundle: Bundle) = g_2()
}

class an {
    object e_2 {
        @JvmStatic fun b(bundle: Bundle) = g_2()
    }
}
