/*
 * Callback that rebuilds the home feed's history section from the latest recently watched
 * chapters. Each call runs in the view model's scope and refills the shared historyItems list. It
 * then updates the existing history section (dramaType 3) or inserts a new one, and republishes
 * the section list through homeSections.
 */
package app.home.refresh

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zenvovia.owner.best.ui.viewmodel.HomeRefreshViewModel
import app.data.entity.ChapterInfo
import app.drama.DramaHomeListBean
import kotlinx.coroutines.launch

/**
 * HomeRefreshViewModel.listenerRecentlyHis 的回调：把最近观看记录转换为首页的历史区块，
 * 并在首页数据不为空时重新发布首页数据。
 */
internal class ListenRecentlyHisLambda(
    private val viewModel: HomeRefreshViewModel,
) : (List<ChapterInfo>) -> Unit {
    override fun invoke(newRecently: List<ChapterInfo>) {
        viewModel.viewModelScope.launch {
            Log.d("HomeRefreshViewModel", "listenerRecentlyHis")
            // Cleared even when the new list is empty. In that case sections and homeSections are
            // left untouched.
            viewModel.historyItems.clear()
            newRecently.let { result ->
                if (result.isNotEmpty()) {
                    result.forEach {
                        // Builds one DramaInfoItem per chapter record. dramaId is narrowed to Int,
                        // and the text fields are converted with toString.
                        viewModel.historyItems.add(DramaInfoItem().apply {
                            bookId = it.dramaId.toInt()
                            bookName = it.title.toString()
                            coverUrl = it.coverImage.toString()
                            chapterId = it.current
                            chapters = it.total
                            chapterOrder = it.chapterOrder
                            recommendIntro = it.desc.toString()
                        })
                    }
                    val oldData = viewModel.sections
                    // Finds sections already marked as history. Only the first match is updated
                    // below.
                    var dramaFromHisList= oldData?.filter { ins ->
                        ins.dramaType == 3
                    }
                    if (dramaFromHisList.isNullOrEmpty()) {
                        Log.d("HomeRefreshViewModel", "listenerRecentlyHis oldData.isNullOrEmpty() allResult.size=${viewModel.sections.size}")
                        // 历史区块插在第一个区块之后
                        if (viewModel.sections.size > 0) {
                            // For example, sections Banner, Hot become Banner, History, Hot. With
                            // no sections, nothing is inserted.
                            viewModel.sections.add(1, DramaHomeListBean(dramaType = 3, list = viewModel.historyItems))
                        }
                    } else {
                        Log.d("HomeRefreshViewModel", "listenerRecentlyHis ！oldData.isNullOrEmpty()")
                        // Keeps the existing section's position and only swaps its list.
                        dramaFromHisList[0].list=viewModel.historyItems
                    }
                    Log.d("HomeRefreshViewModel", "dramaFromHisList.size = ${viewModel.historyItems.size}")
                    // Republished only when there is at least one section, and only after the feed's
                    // first load is out: that load reads history mid-way, and its half-built sections
                    // would be shown without the play list it adds later.
                    if (viewModel.sections.size > 0 && viewModel.homeSections.value != null) {
                        // Calls setValue directly and relies on viewModelScope's main dispatcher.
                        viewModel.homeSections.setValue(viewModel.sections)
                    }
                }
            }
        }
    }
}
