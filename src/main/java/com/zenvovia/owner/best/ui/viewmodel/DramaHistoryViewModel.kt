package com.zenvovia.owner.best.ui.viewmodel

import com.zenvovia.owner.best.DramaApplication
import di.ApiService
import app.entrypoint.EntryPointResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.refresh.DramaHistoryListObserver
import app.home.refresh.DramaHistoryLoadMore
import kotlinx.coroutines.launch
import app.data.entity.ChapterInfo
import com.zenvovia.owner.best.database.DramaDataBase

/**
 * history holds the first page from Room, kept current while watched, and the pages loaded after it.
 */
class DramaHistoryViewModel(private val database: DramaDataBase = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()) : ViewModel() {

    val history = MutableLiveData<List<ChapterInfo>>()

    fun loadHistoryData(owner: LifecycleOwner) {
        database.getDramaDao().getPageLiveData(20).observe(owner, Observer(DramaHistoryListObserver(this)))
    }

    /** The next page starts after the rows already shown. */
    fun loadHistoryList() {
        viewModelScope.launch { DramaHistoryLoadMore.load(history.value?.size ?: 0, this@DramaHistoryViewModel) }
    }

}
