package com.facebook.applinks

import android.content.Context
import android.net.Uri

/**
 * Stand-in for Facebook's deferred app links: answers the link a test has set as pending (none by
 * default), once.
 */
class AppLinkData(val targetUri: Uri?) {
    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        var pending: AppLinkData? = null

        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, handler: CompletionHandler) {
            val data = pending
            pending = null
            handler.onDeferredAppLinkDataFetched(data)
        }
    }
}
