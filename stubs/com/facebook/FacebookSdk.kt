package com.facebook

import android.util.Log

/** Stand-in for the Facebook SDK's setup calls: it only remembers that it was set up. */
object FacebookSdk {
    @JvmStatic
    var isInitialized = false
        private set

    @JvmStatic
    fun setAutoInitEnabled(enabled: Boolean) {
        Log.i("FacebookSdk", "autoInit $enabled")
    }

    @JvmStatic
    fun fullyInitialize() {
        isInitialized = true
    }

    /** Feature switches that merged callbacks call; they change nothing here. */
    @JvmStatic
    fun b(enabled: Boolean) {}

    @JvmStatic
    fun c(enabled: Boolean) {}
}
