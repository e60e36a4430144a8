package app.drama.chapter

import android.view.View
import app.util2.ColoredClickableSpan
import com.zenvovia.owner.best.ui.activity.SplashActivity
import com.zenvovia.owner.best.ui.activity.WebActivity

/**
 * Link span used in SplashActivity.showAgreeDialog():
 * onClick opens the "Privacy Policy" page in WebActivity
 */
class PrivacyPolicySpan(private val activity: SplashActivity, color: Int) :
    ColoredClickableSpan(color) {
    /**
     * The clicked widget is ignored; the page opens from the SplashActivity under the "Privacy
     * Policy" title.
     */
    override fun onClick(widget: View) {
        WebActivity.Companion.start(
            activity, "Privacy Policy",
            "https://legal.example/privacy-policy/home"
        )
    }
}
