// Stand-in for a newer material's carousel frame (the served material 1.3.0 has none): the static
// field a merged callback reads.
package com.google.android.material.carousel

class MaskableFrameLayout {
    companion object {
        @JvmField val h: Any? = null
    }
}
