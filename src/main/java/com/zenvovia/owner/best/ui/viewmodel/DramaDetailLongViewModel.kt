package com.zenvovia.owner.best.ui.viewmodel

import app.entrypoint.EntryPointResolver
import com.zenvovia.owner.best.DramaApplication
import di.DramaApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvovia.owner.best.net.entity.DramaChapterInfo

/**
 * The long-video screen's chapter, loaded by loadDetail.
 */
class DramaDetailLongViewModel : ViewModel() {

    val detail = MutableLiveData<DramaChapterInfo>()

    /** Asks for one chapter of a drama; an answer with code 0 and data becomes detail. */
    suspend fun loadDetail(dramaId: Int, chapterId: Int, pageId: Int, dramaInternal: Int) {
        val response = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
            .getDramaDetail(dramaId, chapterId, pageId, dramaInternal)
        if (response.code == 0) response.data?.let { detail.value = it }
    }

}
