package app.drama.chapter

import com.zenvovia.owner.best.ui.activity.PayCoinActivity

/**
 * Callback that stops the rotation animation of PayCoinActivity.
 */
class PayCoinRotationStopLambda(private val activity: PayCoinActivity) : () -> Unit {
    /**
     * Holds the activity for as long as this callback is kept.
     */
    override fun invoke() {
        activity.stopRotationAnimation()
    }
}
