// Stand-in for the Facebook SDK's on-device event processing (analytics, not rebuilt): it sends
// nothing.
package com.facebook.appevents.ondeviceprocessing

import com.facebook.appevents.AppEvent

object OnDeviceProcessingManager {
    fun b(applicationId: String, event: AppEvent) {}
}
