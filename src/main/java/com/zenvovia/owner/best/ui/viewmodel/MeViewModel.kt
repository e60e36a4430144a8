/*
 * Exposes a LiveData list of chapter records for screens to observe; its database parameter, when
 * not passed in, is fetched from the application's entry point.
 */
package com.zenvovia.owner.best.ui.viewmodel

import com.zenvovia.owner.best.DramaApplication
import di.ApiService
import app.entrypoint.EntryPointResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvovia.owner.best.database.DramaDataBase
import app.data.entity.ChapterInfo

class MeViewModel(database: DramaDataBase = EntryPointResolver.getEntryPoint(DramaApplication.instance, ApiService::class.java).database()) : ViewModel() {

    val items : MutableLiveData<List<ChapterInfo>> = MutableLiveData()

}
