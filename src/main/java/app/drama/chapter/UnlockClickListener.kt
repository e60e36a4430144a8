/*
 * Handles the unlock tap on the drama detail screen. When the user's balance covers the price, it
 * hides the unlock container, logs a success event and reloads the chapter detail. Otherwise it
 * logs a failure event and opens PayCoinDialogActivity with a PayIntentData for the price. A null
 * userInfo makes the tap do nothing.
 */
package app.drama.chapter

import android.content.Intent
import android.view.View
import app.analytics.AnalyticsTracker
import app.binding.DramaDetailActivityBinding
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity

/**
 * Unlock button click in DramaDetailActivity:
 * check balance, then trackEvent + unlock or pay coin dialog
 */
class UnlockClickListener(
    private val activity: DramaDetailActivity,
    private val binding: DramaDetailActivityBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // One balance alone must cover the full price, because the two balances are never added
        // together. With amount 30, awardAmount 30 and price 50, neither check passes and the pay
        // dialog opens.
        activity.userInfo?.let { userInfo ->
            if (userInfo.amount >= activity.price || userInfo.awardAmount >= activity.price) {
                // The reload call passes 1 where the failed path has no call, so only a successful
                // unlock refreshes the chapter.
                binding.unlockContainer.visibility = View.GONE
                AnalyticsTracker.getInstance().trackEventWithParams(
                    "drama_unlock_success",
                    hashMapOf(
                        "drama_name" to activity.bookName,
                        "drama_id" to activity.bookId.toString(),
                        "chapter_id" to activity.chapterId.toString(),
                    )
                )
                // The success event is sent even when mBinding or sceneView is null and no reload
                // happens.
                activity.mBinding?.sceneView?.let { sceneView ->
                    activity.viewModel.loadDramaDetail(sceneView, false, activity.bookId, activity.chapterId, 1, activity.isRecommend)
                }
            } else {
                // The failure event carries the same three parameters as the success event, so the
                // two outcomes can be compared per chapter.
                AnalyticsTracker.getInstance().trackEventWithParams(
                    "drama_unlock_failed",
                    hashMapOf(
                        "drama_name" to activity.bookName,
                        "drama_id" to activity.bookId.toString(),
                        "chapter_id" to activity.chapterId.toString(),
                    )
                )
                // The extra travels under the key "PayIntentData". It carries costCoin equal to
                // the price, source 2, from "detail", and the book and chapter ids as strings.
                val intent = Intent(activity, PayCoinDialogActivity::class.java)
                intent.putExtra(
                    "PayIntentData",
                    PayIntentData(source = 2, costCoin = activity.price, from = "detail", bookId = activity.bookId.toString(), chapterId = activity.chapterId.toString())
                )
                activity.startActivity(intent)
            }
        }
    }
}
