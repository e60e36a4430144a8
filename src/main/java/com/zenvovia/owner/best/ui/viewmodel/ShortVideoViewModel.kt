package com.zenvovia.owner.best.ui.viewmodel

import di.ApiService
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entrypoint.EntryPointResolver
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.database.DramaDataBase
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zenvovia.owner.best.ui.video.scene.shortvideo.ShortVideoSceneView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import di.DramaApi

class ShortVideoViewModel(database: DramaDataBase = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()) : ViewModel() {

    val videoList = MutableLiveData<List<DramaInfoItem>?>()

    val pageSize = 20
    /**
     * Next page to request, counted from 1. It moves forward only after a non-empty page and goes
     * back to 1 on refresh or after an empty page.
     */
    var pageId = 1

    fun loadShortVideoList(sceneView: ShortVideoSceneView,needRefresh: Boolean) {
        Log.d("kestrel","getShortVideoList loadData, drama pageId = $pageId dramaInternal = $pageSize")
        viewModelScope.launch {
            if (needRefresh) {
                // Reset before the request so a refresh always fetches the first page.
                pageId = 1
                sceneView.showRefreshing()
            } else {
                sceneView.showLoadingMore()
            }
            val context = DramaApplication.instance
            val api = EntryPointResolver.getEntryPoint(context, DramaApi::class.java)
            val shortVideoListResponse = api.netService().getShortVideoList(pageId,pageSize)
            val data = shortVideoListResponse.data
            if (data != null && shortVideoListResponse.code == 0) {
                val itemList = data
                if (needRefresh) {
                    sceneView.dismissRefreshing()
                } else {
                    sceneView.dismissLoadingMore()
                }
                if (itemList.isNotEmpty()) {
                    // Advance only once a page has items, so the next load-more asks for the
                    // following page.
                    pageId++
                    videoList.postValue(itemList)
                } else if (pageId == 1) {
                    // an empty first page ends here, and observers show the empty state
                    videoList.postValue(itemList)
                } else {
                    // a later empty page: wait, then start again from the first page
                    Log.d("kestrel", "getShortVideoList loop")
                    delay(2000)
                    pageId = 1
                    // Passing false shows the load-more indicator on the retry, not the refresh
                    // one.
                    loadShortVideoList(sceneView, false)
                }
            }
            // On failure or no data, null is published so observers can tell it apart from a list. pageId is
            // left as it was, so the next call asks for the same page.
            if (shortVideoListResponse.code != 0 || data == null) {
                Log.d("kestrel", "getShortVideoList request failed, code = ${shortVideoListResponse.code}, msg = ${shortVideoListResponse.msg}")
                videoList.postValue(null)
                if (needRefresh) {
                    sceneView.dismissRefreshing()
                } else {
                    sceneView.dismissLoadingMore()
                }
            }
        }
    }
}
