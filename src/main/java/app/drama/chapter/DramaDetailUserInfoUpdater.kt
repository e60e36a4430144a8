/*
 * Copies a received user record into the drama detail activity. It stores the whole bean and its
 * automatic-pay flag, and logs the flag.
 */
package app.drama.chapter

import android.util.Log
import com.zenvovia.owner.best.net.responsedata.UserResBean

class DramaDetailUserInfoUpdater(
    private val activity: com.zenvovia.owner.best.ui.activity.DramaDetailActivity,
    private val userBean: UserResBean?
) {
    suspend operator fun invoke() {
        // Null values are skipped, leaving the previous state in place.
        if (userBean != null) {
            activity.autoPay = userBean.bookAutoPay
            activity.userInfo = userBean
            Log.d("jdoe", "DramaDetailActivity 获取用户信息 bookAutoPay= " + userBean.bookAutoPay)
        }
    }
}
