/*
 * Runs one of several click actions, chosen by an integer code fixed when the listener is built.
 * Each branch casts the stored target to the type that code expects. The cast happens inside
 * onClick, so a target that does not match its code fails with a ClassCastException only when the
 * view is clicked, not when the listener is created. Codes outside 0 to 4 do nothing.
 */
package app.drama.chapter

import android.content.Intent
import android.view.View
import app.binding.DramaDetailActivityBinding
import app.drama.ui.HomeListAdapter
import com.zenvovia.owner.best.ui.activity.AboutActivity
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.DramaHistoryActivity
import com.zenvovia.owner.best.ui.activity.LoginActivity
import com.zenvovia.owner.best.ui.activity.WebActivity
import com.zenvovia.owner.best.ui.views.TitleView

// Shared click listener; [type] selects the action performed on [target].
class ClickDispatcher(private val target: Any, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            // Code 0 opens the privacy policy page in WebActivity, with the About screen as the
            // launching context.
            0 -> {
                (target as AboutActivity).run {
                    WebActivity.start(this, "Private Policy", "https://privacy.example/policy")
                }
            }

            1 -> {
                // Code 1 hides the unlock container on a detail-screen binding.
                DramaDetailActivity.Companion.run {
                    (target as DramaDetailActivityBinding).unlockContainer.visibility = View.GONE
                }
            }


            2 -> {
                (target as LoginActivity).run {
                    // Code 2 closes the login screen.
                    finish()
                }
            }


            3 -> {
                (target as HomeListAdapter).run {
                    // Code 3 builds the history-screen intent from the adapter's activity
                    // property, and the safe call skips launching when that property is null.
                    Intent(activity, DramaHistoryActivity::class.java).let { intent ->
                        activity?.startActivity(intent)
                    }
                }
            }

            // Code 4 hands the click to the title view's back callback.
            4 -> {
                (target as TitleView).backClickCallback.invoke()
            }

            else -> {}
        }
    }


}
