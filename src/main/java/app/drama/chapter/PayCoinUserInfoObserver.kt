/*
 * Forwards each user-info value from the application model to a PayCoinUserInfoUpdater bound to
 * the coin payment dialog.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import kotlinx.coroutines.flow.collectLatest

class PayCoinUserInfoObserver(
    private val activity: com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
) {
    suspend operator fun invoke() {
        DramaApplication.applicationModel.userInfoFlow.collectLatest { userBean ->
            PayCoinUserInfoUpdater(activity, userBean).invoke()
        }
    }
}
