/*
 * On a successful payment, shows a toast on the main thread and then closes the coin payment
 * dialog activity.
 */
package app.drama.chapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayCoinPaySuccessCollector(
    private val activity: com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity,
    private val paySuccess: Boolean
) {
    
    suspend operator fun invoke() {
        // False values leave the dialog open.
        if (!paySuccess) return
        withContext(Dispatchers.Main) {
            PayCoinPaySuccessLogger().invoke()
        }
        activity.finish()
    }
}
