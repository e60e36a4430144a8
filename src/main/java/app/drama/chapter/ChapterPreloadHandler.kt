/*
 * Handles a preloaded chapter result. It clears the pending preload id, hands the chapter to the
 * application model and merges it into activity.chapters by chapterId. It then either swaps in the
 * chapter's video item at its page or tracks a failure event. Unlike the loaded-chapter path, it
 * leaves the activity's current-chapter fields, pager position and unlock panel alone.
 */
package app.drama.chapter

import android.util.Log
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import app.analytics.AnalyticsTracker
import app.video.ShortVideoItem
import kotlin.jvm.internal.Lambda

internal class ChapterPreloadHandler(
    private val activity: DramaDetailActivity
) : Lambda<Unit>(1), (DramaChapterInfo?) -> Unit {
    override fun invoke(chapterInfo: DramaChapterInfo?) {
        // Cleared before the null check, so even a null result ends the pending preload.
        activity.preloadChapterId = 0
        chapterInfo?.let { info ->
            // 交给全局 ViewModel 异步处理章节信息
            DramaApplication.applicationModel.updateUnlockUserInfo(info)
            Log.d(
                "dramalog",
                "DramaDetailActivity 预加载页 ldUrl=${info.ldUrl} chapterId =${info.chapterId}"
            )
            // Same first-match merge as the loaded handler; the chapter is appended only when no
            // entry shares its chapterId.
            var hasSame = false
            // 遍历 mChapterList 列表，查找具有相同 chapterId 的条目
            if (activity.chapters != null && activity.chapters.isNotEmpty()) {
                for (drama in activity.chapters) {
                    if (info.chapterId == drama.chapterId) {
                        hasSame = true
                        //更新数据
                        activity.resetDramaChapterInfo(info, drama)
                        break
                    }
                }
            }
            if (!hasSame) activity.chapters.add(info)
            if (info.isRead && info.ldUrl != "") {
                val map = HashMap<String, String>()
                map["drama_name"] = activity.bookName
                // Ids come from info, because this handler never updates the activity's chapterId.
                map["drama_id"] = info.bookId.toString()
                map["chapter_id"] = info.chapterId.toString()
                AnalyticsTracker.getInstance()
                    .trackEventWithParams("drama_show_success", map)

                val item = ShortVideoItem.create(
                    chapters = info.chapters,
                    album = info.chapterOrder,
                    url = info.ldUrl, cover = info.coverUrl, title = info.bookName,
                )
                // Chapter 4 replaces page index 3; the pager's current page does not move.
                val index = info.chapterOrder - 1
                activity.mBinding?.sceneView?.pageView()?.replaceItem(index, item)
            } else {
                val map = HashMap<String, String>()
                map["drama_name"] = activity.bookName
                map["drama_id"] = info.bookId.toString()
                map["chapter_id"] = info.chapterId.toString()
                map["reason"] = "url empty"
                AnalyticsTracker.getInstance()
                    .trackEventWithParams("drama_show_failed", map)
            }
        }
    }
}
