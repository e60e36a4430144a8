/*
 * Loads drama data from the network page by page and arranges it into an ordered list of home
 * sections, each tagged with a numeric dramaType, then publishes that list through homeSections.
 * loadDramaData builds every section on the first page (pageId 1). On later pages it only appends
 * to the type 1 list. refreshHome resets pageId and clears sections, dramaItems and historyItems
 * before loading again. These lists are shared mutable state changed inside viewModelScope
 * coroutines. listenRecentlyHistory ties a Room LiveData of history rows to an observer that is
 * given this view model.
 */
package com.zenvovia.owner.best.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.home.refresh.FunctionObserver
import app.home.refresh.ListenRecentlyHisLambda
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.drama.DramaHomeListBean
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.database.DramaDataBase
import com.zenvovia.owner.best.net.HttpResponse
import com.zenvovia.owner.best.net.NetService
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zenvovia.owner.best.net.entity.DramaListInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import di.ApiService
import di.DramaApi
import app.entrypoint.EntryPointResolver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.home.refresh.State as RecentlyState

class HomeRefreshViewModel(
    netService: NetService = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService(),
    database: DramaDataBase = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()
) : ViewModel() {
    // 首页列表数据
    val homeSections = MutableLiveData<List<DramaHomeListBean>>()

    /**
     * Holds the "like" items plus every later page.
     */
    private val dramaItems = arrayListOf<DramaInfoItem>()
    /**
     * Rebuilt from dramaDao.fetchLatest on each first-page load. The type 3 section holds this
     * same list instance, so later changes to it show up in that section.
     */
    val historyItems = arrayListOf<DramaInfoItem>()
    /**
     * Order after a first load: index 0 is the type 2 recommendation, index 1 is the type 3
     * history if any, then types 7, 8 and 1 are appended. homeSections is set to this same
     * instance.
     */
    val sections = ArrayList<DramaHomeListBean>()

    /**
     * Items requested per page. pageId starts at 1 and counts up by one on each successful load, so
     * a pageId past 1 means the first page has loaded, which selects the append branch below.
     */
    private val dramaPageSize = 20
    private var pageId: Int = 1

    // UI种类维护相关
    private val _uiState = MutableStateFlow(RecentlyState(emptyList()))
    private val _events = MutableSharedFlow<Any>()
    val state: StateFlow<RecentlyState> = _uiState.asStateFlow()
    val eventFlow: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * Requests page pageId with dramaPageSize items. It takes the first-load branch only while
     * pageId is 1, so calls must follow the order that pageId tracks.
     */
    fun loadDramaData(layout: SmartRefreshLayout?) {
        Log.d("HomeRefreshViewModel", "loadData, drama pageId = $pageId dramaInternal = $dramaPageSize")
        viewModelScope.launch {
            val service = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
            val call: HttpResponse<DramaListInfo> = service.getDramaList(pageId, dramaPageSize)
            // Success needs both a non-null body and code 0. Anything else falls through to the
            // republish at the end.
            if (call.data != null && call.code == 0) {
                val listInfo: DramaListInfo = call.data as DramaListInfo
                Log.d("HomeRefreshViewModel", "loadDramaData onSuccess")
                // 加载数据,case1
                if (pageId > 1) {
                    if (listInfo.pages.isNotEmpty()) {
                        dramaItems.addAll(listInfo.pages)
                    }
                    val dramaListBeans =
                        sections.filter { it.dramaType == 1 }
                    if (dramaListBeans.isNotEmpty()) {
                        dramaListBeans[0].list = dramaItems
                    }
                } else { // 首次加载数据,case2
                    if (listInfo.recommendation.isNotEmpty())
                        // The recommendation section is always inserted at index 0, even when
                        // empty, so the history insert at index 1 lands right after it.
                        sections.add(0, DramaHomeListBean(2, listInfo.recommendation))
                    else
                        sections.add(0, DramaHomeListBean(2, arrayListOf()))
                    // Cleared so that repeated first-page loads don't duplicate history rows.
                    historyItems.clear()
                    val dramaDao = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database().getDramaDao()
                    val list = dramaDao.fetchLatest()
                    if (list.isNotEmpty()) {
                        list.forEach {
                            val item = DramaInfoItem()
                            item.bookId = it.dramaId.toInt()
                            item.bookName = it.title.toString()
                            item.coverUrl = it.coverImage.toString()
                            item.chapterId = it.current
                            item.chapters = it.total
                            item.chapterOrder = it.chapterOrder
                            item.recommendIntro = it.desc.toString()
                            historyItems.add(item)
                        }
                        // An existing type 3 section gets the new list; otherwise one is inserted
                        // at index 1. If fetchLatest returns nothing, no history section is added
                        // at all.
                        val dramaListBeans =
                            sections.filter { it.dramaType == 3 }
                        if (dramaListBeans.isNotEmpty()) {
                            Log.d("HomeRefreshViewModel", "loadDramaData onSuccess dramaFromHisList")
                            dramaListBeans[0].list = historyItems
                        } else {
                            Log.d("HomeRefreshViewModel", "loadDramaData dramaFromHisList isNullOrEmpty")
                            sections.add(1, DramaHomeListBean(3,historyItems))
                        }
                    }
                    // Trending and release are appended only when non-empty, so the index of the
                    // type 1 section varies; this is why later pages find it by filtering on type.
                    if (listInfo.trending.isNotEmpty())
                        sections.add(DramaHomeListBean(7, listInfo.trending))
                    if (listInfo.release.isNotEmpty())
                        sections.add(DramaHomeListBean(8, listInfo.release))
                    if (listInfo.like.isNotEmpty()) {
                        // If like is empty, dramaItems stays empty and no type 1 section is added.
                        dramaItems.addAll(listInfo.like)
                        sections.add(DramaHomeListBean(1, listInfo.like)) // 经典
                    }
                }
                // pageId advances only on success, so a failed page is requested again on the next
                // call.
                pageId++
                homeSections.setValue(sections)
            }
            // A failed code, or code 0 with null data, republishes the current sections unchanged.
            if (call.code != 0 || call.data == null) {
                Log.d("HomeRefreshViewModel", "loadDramaData request failed, code = ${call.code}, msg = ${call.msg}")
                homeSections.setValue(sections)
            }
        }
    }

    /** Keeps the continue-watching row in step with the newest rows of Room's history. */
    fun listenRecentlyHistory(owner: LifecycleOwner) {
        // The LiveData is bound to owner, so observation ends when that lifecycle is destroyed.
        EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database().getDramaDao()
            .getPageLiveData(20).observe(owner, FunctionObserver(ListenRecentlyHisLambda(this)))
    }

    /**
     * Clearing first is required because the first-load branch inserts at indices 0 and 1 and
     * appends the rest; without it the rows would repeat. Resetting pageId to 1 sends the next
     * load down that branch.
     */
    fun refreshHome(smartRefreshLayout: SmartRefreshLayout) {
        viewModelScope.launch {
            pageId = 1
            sections.clear()
            dramaItems.clear()
            historyItems.clear()
            Log.d("HomeRefreshViewModel", "refreshHome")
            loadDramaData(smartRefreshLayout)
        }
    }
}
