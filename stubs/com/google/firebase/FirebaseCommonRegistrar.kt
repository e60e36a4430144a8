// Stand-in for Firebase's common registrar (outside code): the version a merged callback reads
// from a context, the app's target SDK.
package com.google.firebase

import android.content.Context

object FirebaseCommonRegistrar {
    @JvmStatic fun a(context: Context): String = context.applicationInfo.targetSdkVersion.toString()
}
