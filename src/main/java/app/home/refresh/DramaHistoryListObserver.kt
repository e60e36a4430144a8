/*
 * Takes a history list that may be null and assigns it to the view model's history inside
 * viewModelScope, tying the write to the view model's lifetime.
 */
package app.home.refresh

import androidx.lifecycle.viewModelScope
import com.zenvovia.owner.best.ui.viewmodel.DramaHistoryViewModel
import app.data.entity.ChapterInfo
import kotlinx.coroutines.launch

class DramaHistoryListObserver(
    private val viewModel: DramaHistoryViewModel
) : Function1<List<ChapterInfo>?, Unit> {
    override fun invoke(data: List<ChapterInfo>?) {
        viewModel.viewModelScope.launch {
            viewModel.history.value = data
        }
    }
}
