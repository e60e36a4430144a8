// Stand-in for Firebase Cloud Messaging internals (push, which OneSignal's stand-in delivers here)
// that the first commit's merged callbacks name: they fetch nothing.
package com.google.firebase.messaging

import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseMessaging {
    companion object {
        fun e(messaging: FirebaseMessaging, source: TaskCompletionSource<*>) {}
    }
}

class ImageDownload {
    companion object {
        fun a(download: ImageDownload, source: TaskCompletionSource<*>) {}
    }
}
