package com.zenvovia.owner.best.ui.viewmodel

import com.zenvovia.owner.best.DramaApplication
import di.ApiService
import app.entrypoint.EntryPointResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.entity.ChapterInfo
import com.zenvovia.owner.best.database.DramaDataBase

/**
 * The database argument is not stored, and history is only set from outside.
 */
class DramaHistoryViewModel(database: DramaDataBase = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()) : ViewModel() {

    val history = MutableLiveData<List<ChapterInfo>>()

}
