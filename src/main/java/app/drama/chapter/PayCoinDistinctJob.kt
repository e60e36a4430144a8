/*
 * Collects the application model's retryEvent flow and calls invokeItem on PayCoinActivity
 * whenever the value differs from the previous one; collectLatest cancels any unfinished block
 * once a newer value arrives.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Coroutine body from PayCoinActivity.initData():
 * retryEvent.distinctUntilChanged().collectLatest { invokeItem() }
 */
class PayCoinDistinctJob(private val activity: PayCoinActivity) {
    suspend fun run() {
        val appModel = DramaApplication.applicationModel
        appModel.retryEvent.distinctUntilChanged().collectLatest {
            activity.invokeItem()
        }
    }
}
