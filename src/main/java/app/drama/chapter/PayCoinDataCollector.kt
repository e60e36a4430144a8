/*
 * Calls invokeItem each time the application model's goodsLoadingFlag emits true; false values are
 * ignored.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun PayCoinDialogActivity.collectPayCoinState() {
    DramaApplication.applicationModel.goodsLoadingFlag.collectLatest { isLoading ->
        if (isLoading) {
            invokeItem()
        }
    }
}
