/*
 * Collects goodsLoadingFlag from the application model and calls invokeItem on PayCoinActivity
 * each time it emits true; false values are ignored, and collectLatest replaces a running block
 * with the newest value.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body from PayCoinActivity.initData():
 * goodsLoadingFlag.collectLatest { success -> if (success) invokeItem() }
 */
class PayCoinInitDataJob(private val activity: PayCoinActivity) {
    suspend fun run() {
        val appModel = DramaApplication.applicationModel
        appModel.goodsLoadingFlag.collectLatest { success ->
            if (success) {
                activity.invokeItem()
            }
        }
    }
}
