package app.drama.chapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.refresh.setAutoPayTask
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.SettingActivity
import kotlinx.coroutines.launch

/**
 * The coin store's restore text (kind 0) and the settings' auto-unlock switch (kind 1), whose new
 * state comes back through the user info flow.
 */
class SettingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> DramaApplication.applicationModel.refreshOrders()
            1 -> {
                val activity = target as SettingActivity
                activity.lifecycleScope.launch {
                    setAutoPayTask(activity.mode != 1, DramaApplication.applicationModel)
                }
            }
        }
    }
}
