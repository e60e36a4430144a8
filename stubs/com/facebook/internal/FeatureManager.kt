// Stand-in for the Facebook SDK's feature manager (an analytics SDK, not rebuilt): the callback
// that tells whether a feature is on.
package com.facebook.internal

class FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
