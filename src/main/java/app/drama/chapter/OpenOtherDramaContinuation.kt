/*
 * Switches the detail screen to another drama. It suspends on fetching the first ten-item page of
 * the drama list and adopts the first recommendation whose bookId differs from the current one. It
 * then prepends chapter items, jumps to page 0, and reloads the detail and the episode list. If
 * the request fails or no recommendation differs, the page is still rebuilt from the current
 * fields.
 */
package app.drama.chapter

import app.entrypoint.EntryPointResolver
import android.util.Log
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import app.video.ShortVideoItem
import di.DramaApi

suspend fun DramaDetailActivity.openOtherDramaTask() {

    val netService = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
    val netListResult = netService.getDramaList(1, 10)
    val info = if (netListResult.code == 0) {
        netListResult.data
    } else {
        null
    }
    info?.run {
        if (recommendation.isNotEmpty()) {
            val recommend = recommendation.firstOrNull { responseDizOutput ->
                responseDizOutput.bookId != this@openOtherDramaTask.bookId
            }
            recommend?.run {
                this@openOtherDramaTask.bookId = bookId
                this@openOtherDramaTask.chapterId = chapterId
                this@openOtherDramaTask.coverUrl = coverUrl
                this@openOtherDramaTask.totalChapter = chapters
            }
        }
    }

    if (netListResult.code != 0) {
        Log.d("jdoe", "getDramaList failed, code = ${netListResult.code}, msg = ${netListResult.msg}")
    }


    // One placeholder item per chapter of the selected drama
    val newItems = ArrayList<ShortVideoItem>()
    // A totalChapter of zero adds nothing; every item is built from the same chapterOrder, URL,
    // cover and name.
    for (i in 0 until totalChapter) {
        val shortVideoItem = ShortVideoItem.create(
            totalChapter,
            chapterOrder,
            "https://test",
            coverUrl,
            bookName
        )
        newItems.add(shortVideoItem)
    }

    // new Data
    mBinding?.sceneView?.pageView()?.prependItems(newItems)

    // The new drama's first page is the current one, so moving there is not taken for a swipe back.
    curItem = 0
    mBinding?.sceneView?.pageView()?.setCurrentItem(0, false)
    mBinding?.sceneView?.run {
        this@openOtherDramaTask.viewModel.loadDramaDetail(this, true, bookId, chapterId, autoPay, isRecommend)
    }
    // Cleared first so that initEpisodeRecycleViewData starts from an empty list.
    episodeDataList.clear()
    initEpisodeRecycleViewData()
}
