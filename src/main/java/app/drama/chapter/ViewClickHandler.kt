/*
 * One click listener is shared by several screens. kind picks the branch, and target is cast to
 * that branch's screen type. Kind 0 opens the terms of use in a web page and 1 goes back. Kind 2
 * starts Google sign-in from the login screen, 3 refreshes the home feed, and any other kind does
 * nothing.
 */
package app.drama.chapter

import android.view.View
import androidx.core.app.ActivityCompat
import app.analytics.AnalyticsTracker
import app.home.HomeFeedFragment
import app.util.AppUtils
import app.util2.ToastUtils
import com.zenvovia.owner.best.ui.activity.AboutActivity
import com.zenvovia.owner.best.ui.activity.DramaDetailLongActivity
import com.zenvovia.owner.best.ui.activity.LoginActivity
import com.zenvovia.owner.best.ui.activity.WebActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import login.GoogleLoginHelper

class ViewClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // target must match the type expected for its kind, or the cast throws
                // ClassCastException on click.
                val activity = target as AboutActivity
                WebActivity.start(
                    activity,
                    "Terms of use",
                    "https://terms.example/terms-of-service"
                )
            }
            1 -> {
                val activity = target as DramaDetailLongActivity
                activity.onBackPressed()
            }
            2 -> {
                val activity = target as LoginActivity
                if (activity.mBinding.checkBox.isChecked) {
                    AnalyticsTracker.getInstance().trackEvent("login_gg_click")
                    // When already logged in, the branch shows a toast and returns before the
                    // progress bar or signInState change.
                    if (AppUtils.isLoggedIn()) {
                        ToastUtils.show("You have already linked a third-party account.")
                        return
                    }
                    activity.mBinding.progressBar.visibility = View.VISIBLE
                    activity.signInState = 1
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .build()
                    activity.loginHelper = GoogleLoginHelper(activity, GoogleSignIn.getClient(activity, options))
                    FirebaseAuth.getInstance()
                    // If the helper yields no intent, nothing is launched and the progress bar
                    // stays visible.
                    val intent = activity.loginHelper?.signInIntent
                    if (intent != null) {
                        // The sign-in result comes back to the activity under request code 9001.
                        ActivityCompat.startActivityForResult(activity, intent, 9001, null)
                    }
                } else {
                    ToastUtils.show("Please agree to policy")
                }
            }
            3 -> {
                val fragment = target as HomeFeedFragment
                // The refresh runs only when both the binding and its refresh layout are non-null;
                // otherwise the click is ignored.
                fragment.binding?.refreshLayout?.let { fragment.homeViewModel.refreshHome(it) }
            }
            else -> {}
        }
    }
}
