package app.drama.chapter

import android.view.View
import app.util2.ToastUtils
import com.zenvovia.owner.best.ui.activity.SettingActivity

/**
 * Coroutine body of SettingActivity.showToast: hides the progress bar and shows the message.
 */
class ShowToastCoroutine(
    private val activity: SettingActivity,
    private val message: String,
) {
    fun run() {
        activity.mBinding.progressBar.visibility = View.GONE
        ToastUtils.show(message)
    }
}
