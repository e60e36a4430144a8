package app.drama.chapter

import android.view.View
import app.util2.ColoredClickableSpan
import com.zenvovia.owner.best.ui.activity.SplashActivity
import com.zenvovia.owner.best.ui.activity.WebActivity

/**
 * Link span used in SplashActivity.showAgreeDialog():
 * onClick opens the "Terms of Service" page in WebActivity
 */
class TermsOfServiceSpan(private val activity: SplashActivity, color: Int) :
    ColoredClickableSpan(color) {
    /**
     * The clicked widget is ignored; the page opens from the SplashActivity under the "Terms of
     * Service" title.
     */
    override fun onClick(widget: View) {
        WebActivity.Companion.start(
            activity, "Terms of Service",
            "https://legal.example/terms-of-service/home"
        )
    }
}
