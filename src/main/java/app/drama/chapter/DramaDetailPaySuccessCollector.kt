/*
 * Reacts to a successful payment on the drama detail screen. It shows a toast on the main thread,
 * records an unlock analytics event, hides the unlock overlay and reloads the current chapter.
 */
package app.drama.chapter

import android.view.View
import app.analytics.AnalyticsTracker
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DramaDetailPaySuccessCollector(
    private val activity: com.zenvovia.owner.best.ui.activity.DramaDetailActivity,
    private val paySuccess: Boolean
) {
    
    suspend operator fun invoke() {
        // False emissions are ignored, so nothing is tracked or reloaded.
        if (!paySuccess) return
        withContext(Dispatchers.Main) {
            DramaDetailPaySuccessLogger().invoke()
        }
        
        // 埋点
        val params = HashMap<String, String>()
        params.put("drama_name", activity.bookName)
        params.put("drama_id", activity.bookId.toString())
        params.put("chapter_id", activity.chapterId.toString())
        AnalyticsTracker.getInstance().trackEventWithParams("drama_unlock_success", params)
        
        // This runs on the caller's dispatcher, not inside the withContext block above.
        activity.mBinding.unlockContainer.setVisibility(View.GONE)
        activity.viewModel.loadDramaDetail(activity.mBinding.sceneView, false, activity.bookId, activity.chapterId, 1, activity.isRecommend)
    }
}
