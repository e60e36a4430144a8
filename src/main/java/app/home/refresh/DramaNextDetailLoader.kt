/*
 * Loads the next episode detail page for the short-video scene. It shows a refresh indicator when
 * flag is true and a load-more indicator otherwise, then hides the same indicator once the
 * response arrives. A successful response goes to nextDetail. A failed one is logged and sent to
 * analytics as a drama_show_failed event.
 */
package app.home.refresh

import app.entrypoint.EntryPointResolver
import android.util.Log
import app.analytics.AnalyticsTracker
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.video.scene.shortvideo.ShortVideoSceneView
import com.zenvovia.owner.best.ui.viewmodel.DramaDetailViewModel
import di.DramaApi

object DramaNextDetailLoader {

    suspend fun load(
        flag: Boolean,
        shortVideoSceneView: ShortVideoSceneView,
        dramaId: Int,
        episodeId: Int,
        pageNum: Int,
        pageSize: Int,
        viewModel: DramaDetailViewModel,
    ) {
        // flag picks which indicator is shown here and which one is dismissed below, so the
        // branches must stay paired or an indicator stays visible.
        if (flag) {
            shortVideoSceneView.showRefreshing()
        } else {
            shortVideoSceneView.showLoadingMore()
        }
        val netService = EntryPointResolver.getEntryPoint(
            DramaApplication.instance, DramaApi::class.java
        ).netService()
        val response = netService.getDramaDetail(dramaId, episodeId, pageNum, pageSize)
        // Success needs both code 0 and non-null data, and the indicator is hidden before the data
        // is published.
        response.data?.takeIf { response.code == 0 }?.also {
            if (flag) {
                shortVideoSceneView.dismissRefreshing()
            } else {
                shortVideoSceneView.dismissLoadingMore()
            }
            viewModel.nextDetail.value = it
        }
        // On failure (or no data) the event is reported first, then the indicator is hidden.
        if (response.code != 0 || response.data == null) {
            Log.d("lihua", "预加载请求网络 failed, code = ${response.code}, msg = ${response.msg}")
            val extra = HashMap<String, String>().apply {
                put("drama_id", dramaId.toString())
                put("chapter_id", episodeId.toString())
                // The reason joins code and message with no separator, so code 500 with msg "err"
                // gives "500err".
                put("reason", response.code.toString() + response.msg)
            }
            AnalyticsTracker.getInstance().trackEventWithParams("drama_show_failed", extra)
            if (flag) {
                shortVideoSceneView.dismissRefreshing()
            } else {
                shortVideoSceneView.dismissLoadingMore()
            }
        }
    }
}
