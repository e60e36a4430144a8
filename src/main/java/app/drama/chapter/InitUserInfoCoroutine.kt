/*
 * Collects the app-wide user info flow and copies bookAutoPay into SettingActivity.mode. It shows
 * the selected auto-unlock icon for 1 and the unselected icon for any other value. Null emissions
 * are skipped.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.ui.activity.SettingActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun initUserInfo(activity: SettingActivity) {
    // collectLatest cancels the block still running for an older value when a new one arrives, and
    // it suspends until the flow completes.
    DramaApplication.applicationModel.userInfoFlow.collectLatest {
        "initUserInfo  $it"
        it?.let {
            activity.mode = it.bookAutoPay
            if (activity.mode == 1) {
                activity.mBinding.ivAutoLockStatus.setImageResource(R.drawable.img_auto_unlock_select)
            } else {
                activity.mBinding.ivAutoLockStatus.setImageResource(R.drawable.img_auto_unlock_unselect)
            }
        }
    }
}
