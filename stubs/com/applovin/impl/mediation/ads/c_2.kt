// Stand-in for an AppLovin internal (an ad SDK, not rebuilt): the string joiner that a log line calls.
package com.applovin.impl.mediation.ads

object c_2 {
    @JvmStatic fun f(a: String?, b: String?, c: String?, d: String?) = a + b + c + d
}
