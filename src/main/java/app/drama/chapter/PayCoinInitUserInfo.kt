/*
 * Forwards payment-success values to a PayCoinPaySuccessCollector for the coin payment dialog.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class PayCoinInitUserInfo(private val activity: com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity) {
    
    suspend operator fun invoke() {
        // distinctUntilChanged drops repeats, so a second consecutive true is not handled again.
        DramaApplication.applicationModel.paySuccessFlow.distinctUntilChanged().collectLatest {
            PayCoinPaySuccessCollector(activity, it).invoke()
        }
    }
}
