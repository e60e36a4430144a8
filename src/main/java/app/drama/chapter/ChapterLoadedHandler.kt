/*
 * Applies a loaded chapter to the drama detail screen: it merges the chapter into
 * activity.chapters by chapterId, copies its fields onto the activity, refreshes the like,
 * bookmark and title views, and moves the pager to the chapter's page. A playable chapter (isRead
 * with a non-empty ldUrl) replaces that page's video item. Otherwise a failure event is tracked
 * and, only when that page is current, the unlock panel is filled and shown. The activity fields
 * are set before the view and analytics steps, which read them back.
 */
package app.drama.chapter

import android.text.Html
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.Utils
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import app.analytics.AnalyticsTracker
import app.video.ShortVideoItem
import app.util2.FormatUtils
import kotlin.jvm.internal.Lambda

/**
 * Implements the one-argument function type, so an instance can be passed to any callback taking
 * (DramaChapterInfo?) -> Unit.
 */
internal class ChapterLoadedHandler(
    private val activity: DramaDetailActivity,
) : Lambda<Unit>(1), (DramaChapterInfo?) -> Unit {
    override fun invoke(info: DramaChapterInfo?) {
        // A null result leaves the activity and its views untouched.
        info ?: return
        Log.d("dramalog", "DramaDetailActivity 当前页 ldUrl=${info.ldUrl} chapterId =${info.chapterId} chapterOrder =${info.chapterOrder}")
        // Merge by chapterId: the first matching entry is updated in place through
        // resetDramaChapterInfo, otherwise the chapter is appended, so this handler never adds a
        // second entry for a chapterId already listed.
        if (activity.chapters.isNotEmpty()) {
            var hasSame = false
            // 遍历 mChapterList 列表，查找具有相同 chapterId 的条目
            for (drama in activity.chapters) {
                if (info.chapterId == drama.chapterId) {
                    hasSame = true
                    //更新数据
                    activity.resetDramaChapterInfo(info, drama)
                    break
                }
            }
            if (!hasSame) activity.chapters.add(info)
        } else {
            activity.chapters.add(info)
        }

        // 交给全局 ViewModel 异步处理章节信息
        DramaApplication.applicationModel.updateUnlockUserInfo(info)

        // Set before the views below, which build the title and analytics maps from these activity
        // fields rather than from info.
        activity.chapterId = info.chapterId
        activity.prevChapterId = info.prevChapterId
        activity.nextChapterId = info.nextChapterId
        activity.bookName = info.bookName
        activity.completedState = info.isCompleted
        activity.chapterOrder = info.chapterOrder
        activity.price = info.price
        activity.mBinding?.likeText?.text = FormatUtils.formatCount(info.totalAgreeNum)
        activity.mBinding?.bookmarkText?.text = FormatUtils.formatCount(info.totalCollectNum)

        //点赞
        activity.isAgree = info.isAgree
        //收藏
        activity.isCollect = info.isCollect
        // Icons follow the flags just stored, so a chapter with isAgree false shows the unchosen
        // icon even if the previous chapter was liked.
        if (activity.isAgree) {
            activity.mBinding?.let { pager -> pager.likeIcon?.setImageResource(R.drawable.ic_like_choose) }
        } else {
            activity.mBinding?.let { pager -> pager.likeIcon?.setImageResource(R.drawable.ic_like_unchoose) }
        }
        if (activity.isCollect) {
            activity.mBinding?.let { pager -> pager.bookmarkIcon?.setImageResource(R.drawable.ic_follow_choose) }
        } else {
            activity.mBinding?.let { pager ->
                pager.bookmarkIcon?.setImageResource(R.drawable.ic_follow_unchoose)
            }
        }
        if (activity.completedState.isNotEmpty() && activity.completedState == "Completed") {
            // The title shows chapterOrder against activity.totalChapter through detail_info_tip,
            // parsed as HTML.
            activity.mBinding?.titleText?.let { text ->
                text.text =
                    Html.fromHtml(
                        Utils.getApp().getString(R.string.detail_info_tip).format(
                            activity.chapterOrder,
                            activity.totalChapter
                        )
                    )
            }
        } else {
            activity.mBinding?.titleText?.let { text ->
                text.text =
                    Html.fromHtml(
                        Utils.getApp().getString(R.string.detail_info_tip).format(
                            activity.chapterOrder,
                            activity.totalChapter
                        )
                    )
            }
        }
        // chapterOrder is 1-based and pager pages are 0-based, so chapter 3 goes to page 2 without
        // smooth scrolling. curItem is read back from the pager, and the check further down
        // compares against that value.
        activity.mBinding?.sceneView?.pageView()?.let { pageView ->
            pageView.setCurrentItem(info.chapterOrder - 1, false)
            Log.d("dramalog", "DramaDetailActivity 当前页 curItem=${pageView.getCurrentItem()} ")
            activity.curItem = pageView.getCurrentItem()
        }
        // Only a read chapter with a non-empty ldUrl counts as playable; its video item replaces
        // the pager item at the same 0-based index.
        if (info.isRead && info.ldUrl != "") {
            val map = HashMap<String, String>()
            map["drama_name"] = activity.bookName
            map["drama_id"] = activity.bookId.toString()
            map["chapter_id"] = activity.chapterId.toString()
            AnalyticsTracker.getInstance()
                .trackEventWithParams("drama_show_success", map)
            val item = ShortVideoItem.create(
                chapters = info.chapters,
                album = info.chapterOrder,
                url = info.ldUrl, cover = info.coverUrl, title = info.bookName,
            )
            val index = info.chapterOrder - 1
            activity.mBinding?.sceneView?.pageView()?.replaceItem(index, item)
        } else {
            val map = HashMap<String, String>()
            map["drama_name"] = activity.bookName
            map["drama_id"] = activity.bookId.toString()
            map["chapter_id"] = activity.chapterId.toString()
            map["reason"] = "url empty"
            AnalyticsTracker.getInstance()
                .trackEventWithParams("drama_show_failed", map)
            // The unlock panel is shown only for the page the pager is on: chapter 5 arriving
            // while curItem is 3 returns here after the failure event.
            if (activity.curItem != info.chapterOrder - 1) {
                return
            }
            Log.d(
                "dramalog",
                "DramaDetailActivity 当前页 Pay mCurPrice = ${activity.price} mUserResBean?.bookAutoPay = ${activity.userInfo?.bookAutoPay}"
            )
            Log.d(
                "dramalog",
                "DramaDetailActivity 当前页 Pay mUserResBean?.awardAmount = ${activity.userInfo?.awardAmount} mUserResBean?.amount = ${activity.userInfo?.amount}"
            )
            // Both price_tip arguments are the same price value.
            activity.mBinding?.priceText?.let { text ->
                text.text =
                    activity.getString(R.string.price_tip).format(
                        activity.price,
                        activity.price
                    )
            }
            activity.mBinding?.balanceText?.let { text ->
                text.text = activity.getString(R.string.balance_tip)
                    .format(activity.userInfo?.amount, activity.userInfo?.awardAmount)
            }
            // Auto-pay is ticked only when bookAutoPay is exactly 1; with no userInfo the
            // comparison is false.
            activity.mBinding?.checkAutoIcon?.isSelected = activity.userInfo?.bookAutoPay == 1
            activity.mBinding?.unlockContainer?.visibility = View.VISIBLE
        }
    }
}
