package app.drama.chapter

import android.view.View
import com.zenvovia.owner.best.ui.activity.LoginActivity
import com.zenvovia.owner.best.ui.activity.WebActivity

/**
 * Clickable span on the login screen that opens the privacy policy page.
 */
class PrivacyPolicySpan2(private val activity: LoginActivity, color: Int) : LoginActivity.LinkClickableSpan(color) {
    override fun onClick(widget: View) {
        // Every click passes the same title and URL to WebActivity.start. The clicked widget is
        // ignored.
        WebActivity.start(activity, "Privacy Policy", "https://policies.example/privacy-policy/home")
    }
}
