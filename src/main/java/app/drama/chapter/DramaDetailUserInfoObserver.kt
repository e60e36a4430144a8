/*
 * Forwards each user-info value from the application model to a DramaDetailUserInfoUpdater bound
 * to this drama detail activity.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import kotlinx.coroutines.flow.collectLatest

class DramaDetailUserInfoObserver(
    private val activity: com.zenvovia.owner.best.ui.activity.DramaDetailActivity
) {
    suspend operator fun invoke() {
        DramaApplication.applicationModel.userInfoFlow.collectLatest { userBean ->
            DramaDetailUserInfoUpdater(activity, userBean).invoke()
        }
    }
}
