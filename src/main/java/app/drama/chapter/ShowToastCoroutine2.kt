package app.drama.chapter

import android.view.View
import com.zenvovia.owner.best.ui.activity.LoginActivity
import app.util2.ToastUtils

/**
 * Coroutine body of LoginActivity.showToast: hides the loading view and shows a failure toast.
 */
class ShowToastCoroutine2(
    private val activity: LoginActivity,
) {
    suspend operator fun invoke() {
        // The loading view is hidden first, so the failure toast is not shown over a spinner.
        activity.mBinding.progressBar.visibility = View.GONE
        ToastUtils.show("Login failed,Please try another way")
    }
}
