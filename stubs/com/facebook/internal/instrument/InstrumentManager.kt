// Stand-in for the Facebook SDK's instrumentation (an analytics SDK, not rebuilt): the feature
// switch a merged callback calls, doing nothing.
package com.facebook.internal.instrument

object InstrumentManager {
    @JvmStatic fun b(enabled: Boolean) {}
}
