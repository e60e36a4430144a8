/*
 * Waits the primary token's timeout interval in milliseconds, or 8000 ms when it is absent, then
 * logs "must".
 */
package app.drama.chapter

import app.deeplink.DeeplinkLogger
import app.util.AppUtils
import kotlinx.coroutines.delay

class DeeplinkDelayJob {
    suspend fun run() {
        AppUtils.primaryToken?.aFTimeoutInterval?.also {
            delay(it.toLong())
        } ?: run {
            delay(8000)
        }
        DeeplinkLogger.log("must")
    }
}
