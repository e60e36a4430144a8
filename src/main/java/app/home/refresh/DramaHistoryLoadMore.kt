/*
 * Reads one page of watched episodes from the local database and appends it to the history list
 * held by the view model.
 */
package app.home.refresh

import app.entrypoint.EntryPointResolver
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.viewmodel.DramaHistoryViewModel
import di.ApiService
import app.data.entity.ChapterInfo

object DramaHistoryLoadMore {

    suspend fun load(page: Int, viewModel: DramaHistoryViewModel) {
        val data = ArrayList<ChapterInfo>()
        val db = EntryPointResolver.getEntryPoint(
            DramaApplication.instance, ApiService::class.java
        ).database()
        val history = db.getDramaDao().loadEpisodes(page)
        // A non-empty page goes after the current entries in a new list, and a null current value
        // counts as an empty list.
        if (history.isNotEmpty()) {
            val list = viewModel.history.value ?: emptyList()
            data.addAll(list)
            data.addAll(history)
            viewModel.history.value = data
        } else {
            viewModel.history.value = viewModel.history.value
        }
    }
}
