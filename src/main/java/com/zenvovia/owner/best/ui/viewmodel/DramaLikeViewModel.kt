/*
 * Pages through the liked-drama list. Each loadDramaData call fetches page pageId of pageSize
 * items, appends a non-empty page to items and republishes items through itemsData. pageId
 * advances only after a non-empty page, so an empty page is requested again on the next call.
 */
package com.zenvovia.owner.best.ui.viewmodel

import di.ApiService
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entrypoint.EntryPointResolver
import di.DramaApi
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.database.DramaDataBase
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch

class DramaLikeViewModel(database: DramaDataBase = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()) : ViewModel() {

    val itemsData = MutableLiveData<List<DramaInfoItem>>()
    /**
     * itemsData always receives this same ArrayList instance, so the published list grows in place
     * from page to page.
     */
    val items = ArrayList<DramaInfoItem>()

    var pageId = 1
    val pageSize = 10

    /**
     * Casts to SmartRefreshLayout, so any other RefreshLayout implementation throws
     * ClassCastException.
     */
    fun loadMore(refreshLayout: RefreshLayout) = loadDramaData(refreshLayout as SmartRefreshLayout)

    fun loadDramaData(refreshLayout: SmartRefreshLayout) {

        Log.d("halvard", "DramaLikeViewModel, 加载请求网络 drama pageId = " + pageId + " dramaInternal = " + pageSize)
        viewModelScope.launch {
            val apiEntryPoint = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java)
            val apiService = apiEntryPoint.netService()


            val response = apiService.getLikeList(pageId, pageSize)

            var dataList: List<DramaInfoItem>? = null
            if (response.data != null && response.code == 0) {
                dataList = response.data
            }

            if (dataList != null) {
                if (dataList.isNotEmpty()) {
                    // 追加新数据到总数据集
                    items.addAll(dataList)
                    // Example: starting at 1, a page of 10 rows leaves items holding 10 and pageId
                    // at 2; an empty next page adds nothing and pageId stays 2.
                    pageId++
                }
                itemsData.value = items
            }

            // The refresh layout is finished here only on a non-zero code or no data.
            if (response.code != 0 || response.data == null) {
                Log.d("halvard", "加载请求网络 failed, code = " + response.code + ", msg = " + response.msg)

                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                if (refreshLayout.isLoading) {
                    refreshLayout.finishLoadMore()
                }
            }
        }
    }
}
