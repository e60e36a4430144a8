// Stand-in for the Facebook SDK's activity lifecycle tracker (an analytics SDK, not rebuilt):
// the feature switch a merged callback calls, doing nothing.
package com.facebook.appevents.internal

object ActivityLifecycleTracker {
    @JvmStatic fun d(enabled: Boolean) {}
}
