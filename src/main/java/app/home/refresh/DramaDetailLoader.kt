/*
 * Fetches one page of a drama's episode detail and publishes it to the long-detail view model,
 * logging failed responses.
 */
package app.home.refresh

import app.entrypoint.EntryPointResolver
import android.util.Log
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.viewmodel.DramaDetailLongViewModel
import di.DramaApi

object DramaDetailLoader {

    suspend fun load(
        dramaId: Int,
        episodeId: Int,
        pageNum: Int,
        pageSize: Int,
        viewModel: DramaDetailLongViewModel,
    ) {
        val netService = EntryPointResolver.getEntryPoint(
            DramaApplication.instance, DramaApi::class.java
        ).netService()
        val response = netService.getDramaDetail(dramaId, episodeId, pageNum, pageSize)
        // Data is published only when code is 0, so a failed or empty response leaves the previous
        // detail in place.
        response.data?.takeIf { response.code == 0 }?.let {
            viewModel.detail.value = it
        }
        // A non-zero code is only logged, and the caller gets no error signal.
        if (response.code != 0) {
            Log.d(
                "DramaDetailViewModel",
                "request failed, code = ${response.code}, msg = ${response.msg}",
            )
        }
    }
}
