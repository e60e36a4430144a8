package app.drama.chapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.ProfileFragment
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.DramaHistoryActivity
import com.zenvovia.owner.best.ui.activity.LogoutCoroutine
import com.zenvovia.owner.best.ui.activity.SettingActivity
import kotlinx.coroutines.launch

/**
 * Clicks that start work on a screen; kind picks the branch and what target must be.
 */
class ActivityClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // restore: unfinished purchases are sent again
            2 -> DramaApplication.applicationModel.refreshOrders()
            3 -> {
                val activity = target as SettingActivity
                activity.lifecycleScope.launch { LogoutCoroutine(activity).run() }
            }
            5 -> (target as ProfileFragment).context?.let { DramaHistoryActivity.start(it) }
        }
    }
}
