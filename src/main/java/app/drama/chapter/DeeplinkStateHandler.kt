/*
 * Validates a pending deeplink, records a deeplink_goto analytics event, schedules the detail
 * screen to open, then clears the shared attribution state.
 */
package app.drama.chapter

import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.deeplink.DeeplinkData
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.MainActivity

class DeeplinkStateHandler(private val activity: MainActivity) {
    fun handle(deeplink: DeeplinkData?) {
        if (deeplink == null)
            return
        // A null or empty bookId or chapterId returns before the state is cleared, so that
        // deeplink stays pending.
        val bookId = deeplink.bookId ?: return
        if (bookId.isEmpty())
            return
        val chapterId = deeplink.chapterId ?: return
        if (chapterId.isEmpty())
            return

        AnalyticsTracker.getInstance()
            .trackEventWithParams(
                "deeplink_goto",
                mapOf(
                    "from" to deeplink.from.toString(),
                    "bookid" to bookId.toString()
                )
            )

        // This is launched, not awaited, so the state is cleared before the request finishes. The
        // opener keeps its own reference to the deeplink, and the null written below reaches
        // handle, which returns at its first check.
        activity.lifecycleScope.launchWhenCreated {
            DeeplinkDetailOpener(deeplink, activity).open()
        }

        // The pending deeplink is consumed, so clear it.
        DramaApplication.applicationModel.attributionState.value = null
    }
}
