package com.zenvovia.owner.best.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvovia.owner.best.net.entity.DramaChapterInfo

/**
 * Holds only the detail LiveData; nothing in this class loads it.
 */
class DramaDetailLongViewModel : ViewModel() {

    val detail = MutableLiveData<DramaChapterInfo>()

}
