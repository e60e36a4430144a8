/*
 * Fetches one drama chapter through DramaApi's network service and publishes it as LiveData.
 * loadDramaDetail feeds detail and drives the scene view's refresh or load-more indicator, while
 * loadNextDramaDetail prefetches into nextDetail without showing an indicator. Both launch in
 * viewModelScope, so results are set on the main thread and the work is cancelled when the view
 * model is cleared.
 */
package com.zenvovia.owner.best.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.entrypoint.EntryPointResolver
import di.DramaApi
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import com.zenvovia.owner.best.ui.video.scene.shortvideo.ShortVideoSceneView
import kotlinx.coroutines.launch

class DramaDetailViewModel : ViewModel() {
    val detail = MutableLiveData<DramaChapterInfo>()
    val nextDetail = MutableLiveData<DramaChapterInfo>()

    /**
     * refresh picks which indicator is shown and later dismissed: true uses the refreshing one,
     * false the load-more one.
     */
    fun loadDramaDetail(shortVideoSceneView: ShortVideoSceneView, refresh: Boolean, dramaId: Int, chapterId: Int, pageId: Int, dramaInternal: Int) {
        Log.d("halvard", "getDramaDetail, 加载请求网络 dramaId = " + dramaId + " chapterId = " + chapterId)
        viewModelScope.launch {
            if (refresh) {
                shortVideoSceneView.showRefreshing()
            } else {
                shortVideoSceneView.showLoadingMore()
            }


            val detailEntryPoint = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java)
            val apiService = detailEntryPoint.netService()


            val response = apiService.getDramaDetail(dramaId, chapterId, pageId, dramaInternal)

            var dataList: DramaChapterInfo? = null

            // This check and the failure check below are exact opposites, so exactly one of them
            // runs and the chosen indicator is dismissed once; if the request throws, neither
            // runs.
            if (response.data != null && response.code == 0) {
                dataList = response.data

                if (refresh) {
                    shortVideoSceneView.dismissRefreshing()
                } else {
                    shortVideoSceneView.dismissLoadingMore()
                }

                // The indicator is dismissed before detail is set, so observers get the new
                // chapter with loading already hidden.
                detail.value = dataList!!
            }

            if (response.code != 0 || response.data == null) {
                // A non-zero code (or no data) logs drama_show_failed with both ids. The reason is the code
                // joined directly to msg, so code 5 with msg "x" gives "5x".
                val eventInfo = HashMap<String, String>()
                eventInfo["drama_id"] = dramaId.toString()
                eventInfo["chapter_id"] = chapterId.toString()
                eventInfo["reason"] = response.code.toString() + response.msg
                AnalyticsTracker.getInstance().trackEventWithParams("drama_show_failed", eventInfo)

                Log.d("halvard", "加载请求网络 failed, code = " + response.code + ", msg = " + response.msg)

                if (refresh) {
                    shortVideoSceneView.dismissRefreshing()
                } else {
                    shortVideoSceneView.dismissLoadingMore()
                }
            }
        }
    }


    /**
     * Prefetches the following chapter and shows no indicator of its own.
     */
    fun loadNextDramaDetail(shortVideoSceneView: ShortVideoSceneView, dramaId: Int, chapterId: Int, pageId: Int, dramaInternal: Int) {
        Log.d("halvard", "getDramaNextDetail, 预加载请求网络 dramaId = " + dramaId + " chapterId = " + chapterId)
        viewModelScope.launch {
            val detailEntryPoint = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java)
            val apiService = detailEntryPoint.netService()

            val response = apiService.getDramaDetail(dramaId, chapterId, pageId, dramaInternal)

            if (response.data != null && response.code == 0) {
                nextDetail.value = response.data!!
            }

            // Only a non-zero code dismisses the load-more indicator; code 0 with null data leaves
            // both nextDetail and the indicator unchanged.
            if (response.code != 0) {
                Log.d("halvard", "预加载请求网络 failed, code = " + response.code + ", msg = " + response.msg)
                shortVideoSceneView.dismissLoadingMore()
            }
        }
    }
}
