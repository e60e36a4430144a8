/*
 * Login screen that offers Google sign-in and a policy sentence with two tappable links. A tap on
 * the Google layout goes to ViewClickHandler with code 2. The result comes back through
 * onActivityResult: request code 9001 with signInState at 1 sends the intent data to
 * updateGoogleInfo, and every other result shows a failure toast. firebaseAuthWithGoogle runs the
 * helper's sign-in in lifecycleScope. All screen transition animations are suppressed.
 */
package com.zenvovia.owner.best.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.binding.LoginBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import login.GoogleLoginHelper
import app.auth.google.GoogleUser
import app.drama.chapter.PrivacyPolicySpan2
import app.drama.chapter.TermsOfServiceSpan2
import app.drama.chapter.ViewClickHandler
import app.drama.chapter.updateGoogleInfo

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginBinding>() {

    /**
     * Stays null unless assigned elsewhere. While it is null, firebaseAuthWithGoogle skips the
     * sign-in call through the safe call but still hides the progress bar.
     */
    var loginHelper: GoogleLoginHelper? = null

    companion object {
        const val TAG = "LoginActivity"
    }

    override fun finish() {
        super.finish()
        //不要过渡动画
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold. A 9001 result that arrives while signInState is still 0, or a
        // result with any other request code, shows "Login failed" instead.
        if (requestCode == 9001 && signInState == 1) {
            //获取用户信息
            // A missing or incomplete account leads to the failure toast.
            updateGoogleInfo(data)
        } else {
            //显示失败原因
            showToast()
        }
    }

    /**
     * The requested animation ids are ignored and 0, 0 is always used, so no caller of this method
     * can turn transitions back on.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(0, 0)
    }

    /**
     * 当前的登录状态
     */
    var signInState = 0

    fun firebaseAuthWithGoogle(account: GoogleUser) {
        lifecycleScope.launch {
            loginHelper?.signInWithGoogle(account)
        }
        // launch returns at once, so the progress bar is hidden before signInWithGoogle has
        // finished or failed.
        mBinding.progressBar.visibility = View.GONE
    }

    fun showToast() {
        // Going through lifecycleScope keeps the toast on the main thread. It is also skipped if
        // the activity has already been destroyed.
        lifecycleScope.launch {
            Toast.makeText(this@LoginActivity, "Login failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView(binding: LoginBinding) {
        mBinding.cancelButton.setOnClickListener {
            finish()
        }
        // Google sign-in, once the policy box is checked
        mBinding.googleLoginLayout.setOnClickListener(ViewClickHandler(this, 2))
        //点击事件
        val builder = SpannableStringBuilder()
        val text = "if you conntinue,we will assume you have read and Agree to the Service Agreement and Privacy Policy"
        // If either phrase is edited out of the text, indexOf returns -1 and the matching setSpan
        // call below fails.
        val serviceStart = text.indexOf("Service Agreement")
        val privacyStart = text.indexOf("Privacy Policy")
        //设置内容
        builder.append(text)
        val serviceSpan = TermsOfServiceSpan2(this, Color.parseColor("#FF8DBD"))
        val privacySpan = PrivacyPolicySpan2(this, Color.parseColor("#FF8DBD"))
        // The lengths are hard-coded: 17 is the length of "Service Agreement" and 14 is the length
        // of "Privacy Policy". Both must change together with the text.
        builder.setSpan(serviceSpan, serviceStart, serviceStart + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacySpan, privacyStart, privacyStart + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans, so
        // the two links would do nothing.
        mBinding.policyText.setMovementMethod(LinkMovementMethod.getInstance())
        mBinding.policyText.text = builder
    }

    /**
     * Base class for links that draws the given color and turns underline off twice: once through
     * isUnderlineText and once by clearing UNDERLINE_TEXT_FLAG from the paint flags.
     */
    abstract class LinkClickableSpan(private val linkColor: Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = linkColor
            ds.isUnderlineText = false  // 去掉下划线
            ds.setFlags(ds.flags and Paint.UNDERLINE_TEXT_FLAG.inv())
        }
    }

}
