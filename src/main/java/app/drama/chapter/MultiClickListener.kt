/*
 * Click handler that acts only for type 0. It refreshes the session through
 * AppViewModel.refreshSession, passing whether auto-pay is off and an AutoUnlockLauncher for the
 * detail screen; any other type does nothing.
 */
package app.drama.chapter

import android.view.View
import app.binding.DramaDetailActivityBinding
import app.home.refresh.AppViewModel
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity

class MultiClickListener(private val type: Int, private val ctx: Any, private val screenBinding: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = ctx as DramaDetailActivity
                val detailBinding = screenBinding as DramaDetailActivityBinding
                val appModel = DramaApplication.applicationModel
                // When userInfo is null, the flag is false, the same as a nonzero bookAutoPay.
                AppViewModel.refreshSession(appModel, activity.userInfo?.bookAutoPay == 0, AutoUnlockLauncher(activity, detailBinding))
            }
            else -> {}
        }
    }
}
