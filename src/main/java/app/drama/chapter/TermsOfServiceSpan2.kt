package app.drama.chapter

import android.view.View
import com.zenvovia.owner.best.ui.activity.LoginActivity
import com.zenvovia.owner.best.ui.activity.WebActivity

/**
 * Clickable span on the login screen that opens the terms of service page.
 */
class TermsOfServiceSpan2(private val activity: LoginActivity, color: Int) : LoginActivity.LinkClickableSpan(color) {
    /**
     * Every click passes the same title and URL to WebActivity.start. The clicked widget is
     * ignored.
     */
    override fun onClick(widget: View) {
        WebActivity.start(activity, "Terms of Service", "https://policies.example/terms-of-service/home")
    }
}
