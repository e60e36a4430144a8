/*
 * Forwards each payment-success value from the application model to a
 * DramaDetailPaySuccessCollector.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import kotlinx.coroutines.flow.collectLatest

class DramaDetailInitUserInfo(private val activity: com.zenvovia.owner.best.ui.activity.DramaDetailActivity) {
    
    suspend operator fun invoke() {
        // collectLatest cancels a still-running handler when a newer value arrives.
        DramaApplication.applicationModel.paySuccessFlow.collectLatest {
            DramaDetailPaySuccessCollector(activity, it).invoke()
        }
    }
}
