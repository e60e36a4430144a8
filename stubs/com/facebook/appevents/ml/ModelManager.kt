// Stand-in for the Facebook SDK's on-device model manager (analytics, not rebuilt): it downloads and
// runs no model.
package com.facebook.appevents.ml

object ModelManager {
    @JvmStatic
    fun a() {}

    @JvmStatic
    fun b() {}

    /** Runs a downloaded model's tasks; there are none here. */
    class TaskHandler {
        companion object {
            fun a(tasks: List<Nothing>, file: java.io.File) {}
        }
    }
}
