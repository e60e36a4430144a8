/*
 * Writes a received user's coin amount and award amount into the dialog's two text views. Null
 * values leave the displayed text unchanged.
 */
package app.drama.chapter

import com.zenvovia.owner.best.net.responsedata.UserResBean

class PayCoinUserInfoUpdater(
    private val activity: com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity,
    private val userBean: UserResBean?
) {
    suspend operator fun invoke() {
        if (userBean != null) {
            activity.mBinding.coinText.setText(userBean.amount.toString())
            activity.mBinding.boundText.setText(userBean.awardAmount.toString())
        }
    }
}
