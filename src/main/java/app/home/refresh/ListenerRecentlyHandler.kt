/*
 * Function object that takes a chapter list and publishes it as the view model's items value.
 */
package app.home.refresh

import androidx.lifecycle.viewModelScope
import com.zenvovia.owner.best.ui.viewmodel.MeViewModel
import kotlinx.coroutines.launch
import app.data.entity.ChapterInfo

class ListenerRecentlyHandler(
    private val viewModel: MeViewModel
) : (List<ChapterInfo>) -> Unit {

    override fun invoke(list: List<ChapterInfo>) {
        // The assignment runs in a coroutine launched on viewModelScope, not directly in the
        // caller.
        viewModel.viewModelScope.launch {
            viewModel.items.value = list
        }
    }
}
