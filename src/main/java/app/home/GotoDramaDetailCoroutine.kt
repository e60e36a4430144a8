/*
 * Opens the drama detail page for a tapped item, resuming from the locally stored chapter and
 * progress when a record exists. The lookup and the start call run on the IO dispatcher inside the
 * fragment's lifecycle scope, so the work is cancelled along with that scope.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import app.entrypoint.EntryPointResolver
import di.ApiService
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 跳转短剧详情页：在 IO 线程读取本地记录后打开详情页
 */
internal fun HomeFeedFragment.gotoDramaDetail(
    item: DramaInfoItem,
    position: Int
) {
    lifecycleScope.launch {
        withContext(Dispatchers.IO) {
            // A negative book id ends the block without opening anything.
            if (item.bookId < 0) return@withContext

            var resumeChapterId = item.chapterId
            var resumeProgress = 0
            val entryPoint = EntryPointResolver.getEntryPoint(
                DramaApplication.instance,
                ApiService::class.java
            )
            val dao = entryPoint.database().getDramaDao()
            val data = dao.findById(item.bookId.toLong())
            // Without a stored record, the item's own chapter id and a progress of 0 are used;
            // with one, both values come from the record.
            if (data != null) {
                resumeChapterId = data.current
                resumeProgress = data.chapterProgress
            }
            // Nothing opens if the fragment is no longer attached to an activity; position is
            // passed on as the from value.
            activity?.let { activity ->
                DramaDetailActivity.start(
                    context = activity,
                    bookId = item.bookId,
                    chapterId = resumeChapterId,
                    isRecommend = 0,
                    totalChapter = item.chapters,
                    coverUrl = item.coverUrl,
                    resumeProgress,
                    from = position
                )
            }
        }
    }
}
