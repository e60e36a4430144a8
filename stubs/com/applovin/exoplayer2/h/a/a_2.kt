// Stand-in for AppLovin's bundled ExoPlayer internals (an ad SDK, not rebuilt) that the first
// commit's merged callbacks name: the members they call, doing no media work.
package com.applovin.exoplayer2.h.a

import android.os.Bundle
import com.applovin.exoplayer2.g_2

object a_2 {
    @JvmStatic fun b(bundle: Bundle) = g_2()

    object a_3 {
        @JvmStatic fun b(bundle: Bundle) = g_2()
    }
}
