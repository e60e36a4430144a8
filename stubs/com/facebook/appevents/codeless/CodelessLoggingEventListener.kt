// Stand-in for the Facebook SDK's codeless event logging (analytics, not rebuilt): it logs nothing.
package com.facebook.appevents.codeless

import android.os.Bundle

object CodelessLoggingEventListener {
    fun a(parameters: Bundle, eventName: String) {}
}
