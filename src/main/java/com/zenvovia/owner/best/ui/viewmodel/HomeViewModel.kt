/*
 * Holds home-screen state containers with no operations of its own. There is a public LiveData for
 * sections, private holders for items, and a StateFlow and SharedFlow exposed only through
 * read-only views. No method in the class writes to any of them.
 */
package com.zenvovia.owner.best.ui.viewmodel

import com.zenvovia.owner.best.DramaApplication
import di.ApiService
import app.entrypoint.EntryPointResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvovia.owner.best.database.DramaDataBase
import com.zenvovia.owner.best.net.NetService
import app.home.refresh.State as RecentlyState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel(netService: NetService, database: DramaDataBase = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()) : ViewModel() {
    // 首页列表数据
    val homeSections = MutableLiveData<Any>()

    private val dramaItems = MutableLiveData<Any>()
    private val historyItems = MutableLiveData<Any>()
    private val sections = ArrayList<Any>()
    // UI种类维护相关
    private val _uiState = MutableStateFlow(RecentlyState(emptyList()))
    private val _events = MutableSharedFlow<Any>()
    /**
     * Starts as a RecentlyState wrapping an empty list; collectors receive that value first.
     */
    val state: StateFlow<RecentlyState> = _uiState.asStateFlow()
    val eventFlow: SharedFlow<Any> = _events.asSharedFlow()
}
