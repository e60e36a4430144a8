package com.zenvovia.owner.best.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.entity.ChapterInfo
import com.zenvovia.owner.best.database.DramaDataBase

/**
 * The database argument is not stored, and history is only set from outside.
 */
class DramaHistoryViewModel(database: DramaDataBase) : ViewModel() {

    val history = MutableLiveData<List<ChapterInfo>>()

}
