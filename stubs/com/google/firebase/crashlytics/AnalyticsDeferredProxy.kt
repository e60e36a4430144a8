// Stand-in for Crashlytics's analytics proxy (a crash-report service, not rebuilt): it records no
// events.
package com.google.firebase.crashlytics

import com.google.firebase.inject.Provider

class AnalyticsDeferredProxy {
    companion object {
        @JvmStatic fun a(proxy: AnalyticsDeferredProxy, provider: Provider<Any?>?) {}
    }
}
