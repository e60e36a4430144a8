/*
 * Sends the server the opposite of the activity's current like state for the current chapter. Only
 * after a successful reply does it flip the activity's isAgree, swap the like icon and adjust the
 * matching chapter's cached like count. A non-zero code only writes a debug log and leaves the
 * screen as it was.
 */
package app.drama.chapter

import android.util.Log
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.UpDramaLikeBody
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import app.analytics.AnalyticsTracker
import app.entrypoint.EntryPointResolver
import app.util2.FormatUtils
import di.DramaApi

/**
 * Coroutine body that toggles the like state of the current chapter.
 */
class UpdateLikeCoroutine(
    private val activity: DramaDetailActivity,
) {
    suspend operator fun invoke() {
        // Asks for 1 (like) when not yet liked and 0 (unlike) otherwise, and sends all three
        // fields as strings.
        val body = UpDramaLikeBody(
            activity.bookId.toString(),
            activity.chapterId.toString(),
            (if (!activity.isAgree) 1 else 0).toString()
        )

        val entry = EntryPointResolver.getEntryPoint(
            DramaApplication.instance,
            DramaApi::class.java
        )
        entry.netService().updateLikeDramaChapter(body).let { resChapter ->
            run {
                // Code 0 with null data runs neither this block nor the failure log below.
                resChapter.data?.takeIf { resChapter.code == 0 }?.let {
                    AnalyticsTracker.getInstance().trackEvent("like_success")
                    Log.d("devlog", "updateLikeDramaChapter success")

                    // Flipped only here, so after a failed request the state stays put and the
                    // next tap asks for the same change again.
                    activity.isAgree = !activity.isAgree;
                    if (activity.isAgree) {
                        activity.mBinding?.likeIcon?.setImageResource(R.drawable.ic_like_choose);
                    } else {
                        activity.mBinding?.likeIcon?.setImageResource(R.drawable.ic_like_unchoose);
                    }

                    // If the list is null or holds no matching chapter, the icon still flips but
                    // the count text is not touched.
                    var chapter =
                        activity.chapters?.firstOrNull { it -> it.chapterId == activity.chapterId  }
                    Log.d(
                        "devlog",
                        "updateLikeDramaChapter dramaChapterInfo pre totalAgreeNum =" + chapter?.totalAgreeNum + " mChapterLike =" + activity.isAgree + " bookid =" + chapter?.bookId
                    )
                    chapter?.let {
                        // Example: a count of 5 becomes 6 when isAgree turns true, and 4 when it
                        // turns false.
                        chapter!!.apply { isAgree = activity.isAgree }.let {
                            if (activity.isAgree) {
                                chapter.totalAgreeNum = chapter.totalAgreeNum + 1
                            } else {
                                chapter.totalAgreeNum = chapter.totalAgreeNum - 1
                            }
                        }
                        // Clamps at zero, so unliking a chapter whose cached count is already 0
                        // shows 0 rather than -1.
                        if (chapter.totalAgreeNum < 0) {
                            chapter.totalAgreeNum = 0
                        }
                        activity.mBinding?.likeText?.text =
                            FormatUtils.formatCount(chapter.totalAgreeNum)
                    }

                    Log.d(
                        "devlog",
                        "updateLikeDramaChapter dramaChapterInfo after totalAgreeNum =" + chapter?.totalAgreeNum
                    )
                }

                if (resChapter.code != 0) {
                    Log.d(
                        "devlog",
                        "updateLikeDramaChapter failed, code = ${resChapter.code}, msg = ${resChapter.msg}"
                    )
                }
            }
        }
    }
}
