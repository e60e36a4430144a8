/*
 * Looks up any saved chapter row for a drama item on the IO dispatcher and opens the drama detail
 * screen with it. The item's own chapterId and a progress of 0 are the defaults, and a row found
 * by bookId replaces both.
 */
package app.home

import app.data.entity.ChapterInfo
import di.ApiService
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GotoDramaDetailCoroutine2(private val item: DramaInfoItem, private val fragment: ShortVideoFragment)  {


    suspend fun gotoDramaDetail() {
        withContext(Dispatchers.IO) {
            var chapterId = 0
            var price = 0
            // A negative bookId returns before any database read or screen start.
            if (item.bookId < 0) return@withContext
            chapterId = item.chapterId
            val entryPoint =
                EntryPoints.get(DramaApplication.instance, ApiService::class.java).database()
            val chapterInfo: ChapterInfo? = entryPoint.getDramaDao().findById(item.bookId.toLong())
            // Null means no saved row, so the defaults stay: an item with chapterId 7 opens at
            // chapter 7 with progress 0.
            chapterInfo?.run {
                chapterId = current
                price = chapterProgress
            }
            // A fragment no longer attached to an activity starts nothing.
            fragment.activity?.let {
                DramaDetailActivity.start(
                    it,
                    bookId = item.bookId,
                    chapterId = chapterId,
                    isRecommend = 0,
                    totalChapter = item.chapters,
                    coverUrl = item.coverUrl,
                    progress = price,
                    from = 0
                )
            }

        }
    }

}
