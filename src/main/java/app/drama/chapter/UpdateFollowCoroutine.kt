/*
 * Toggles the follow state of the current chapter. The request sends the opposite of isCollect.
 * Local state changes only when the response has data and code 0: the flag flips, the bookmark
 * icon is swapped, and the cached chapter's count and label are updated.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.UpDramaFollowBody
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import app.analytics.AnalyticsTracker
import app.entrypoint.EntryPointResolver
import app.util2.FormatUtils
import di.DramaApi

suspend fun updateFollowCoroutine(activity: DramaDetailActivity) {
    // 根据当前状态决定请求参数
    // 已关注时传 0（取消关注），未关注时传 1（关注）
    val isNeedCancel = if (activity.isCollect) "0" else "1"
    
    val followBody = UpDramaFollowBody(
        activity.bookId.toString(),
        activity.chapterId.toString(),
        isNeedCancel
    )
    val netService = EntryPointResolver.getEntryPoint(
        DramaApplication.instance, DramaApi::class.java
    ).netService()

    // The request suspends here and has no try block, so any exception it throws goes to the
    // caller and leaves every field unchanged.
    val httpResp = netService.updateFollowDramaChapter(followBody)
    if (null != httpResp.data && httpResp.code == 0) {
        // 成功后才切换状态
        AnalyticsTracker.getInstance().trackEvent("follow_success")
        activity.isCollect = !activity.isCollect

        // 更新界面UI
        if (activity.isCollect) {
            activity.mBinding?.bookmarkIcon?.setImageResource(R.drawable.ic_follow_choose)
        } else {
            activity.mBinding?.bookmarkIcon?.setImageResource(R.drawable.ic_follow_unchoose)
        }

        // 同步更新本地数据
        activity.chapters?.find { it.chapterId == activity.chapterId }?.apply {
            isCollect = activity.isCollect
            if (activity.isCollect) {
                totalCollectNum++
            } else {
                totalCollectNum--
            }
            // This clamps the count at zero: unfollowing at a count of 0 gives -1, which is reset
            // to 0.
            if (totalCollectNum < 0) totalCollectNum = 0
            activity.mBinding?.bookmarkText?.text =
                FormatUtils.formatCount(totalCollectNum)
        }
    }
    // 失败了不切换状态，保持原样
}
