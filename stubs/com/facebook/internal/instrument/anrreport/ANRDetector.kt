// Stand-in for the Facebook SDK's ANR reporter (analytics, not rebuilt): it reports nothing.
package com.facebook.internal.instrument.anrreport

object ANRDetector {
    @JvmStatic
    fun a() {}
}
