/*
 * After a drama load with a restore pending, this waits 200 ms, then retries seeking to
 * lastPlayPosition every 200 ms. The playback listener is bound only after a seek succeeds, and
 * pendingRestore is cleared at the same point.
 */
package app.drama.chapter

import android.util.Log
import app.analytics.AnalyticsTracker
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import kotlinx.coroutines.delay

suspend fun loadNextCoroutine(activity: DramaDetailActivity) {
    if (!activity.pendingRestore) return
    
    delay(200)
    
    // 轮询直到定位成功或标记被清除
    while (true) {
        // A missing binding, scene view or page view counts as a failed seek, so the loop retries.
        val success = activity.mBinding?.sceneView?.pageView()
            ?.setCurrentProgress(activity.lastPlayPosition) ?: false
            
        if (success) {
            Log.d("lanfeng", "DramaDetailActivity 定位到上次播放位置")
            // 定位成功后再设置监听器
            AnalyticsTracker.getInstance().trackEvent("drama_add_callback")
            activity.mBinding?.sceneView?.pageView()
                ?.onBindPlaybackController(activity.mPlaybackListener)
            activity.pendingRestore = false
        }
        
        // 如果定位成功或者限制解除，则跳出循环
        if (!activity.pendingRestore) break
        
        delay(200)
    }
}
