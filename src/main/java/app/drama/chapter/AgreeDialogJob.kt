/*
 * Builds and shows a full-height dialog that asks the user to agree to the terms, with
 * preventCancel set on its builder. When the dialog's view is created, the agree button gets a
 * SplashPermissionClickListener with type 0. The disagree image gets an ActionClickListener2 with
 * type 1, which dismisses the dialog and finishes the SplashActivity. The phrases "Terms of
 * Service" and "Privacy Policy" in the fixed text become clickable spans that open the matching
 * WebActivity page.
 */
package app.drama.chapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.ui.activity.SplashActivity
import easydialog.EasyDialog

/**
 * Coroutine body from SplashActivity.showAgreeDialog():
 * EasyDialog with permission layout, ClickableSpan for Terms of Service / Privacy Policy
 */
class AgreeDialogJob(private val activity: SplashActivity) {
    fun run() {
        val builder = EasyDialog.Builder()
        builder.layoutRes = R.layout.dialog_permission_layout
        builder.preventCancel = true
        // Runs after the layout is inflated, so the views exist. indexOf returns the first match
        // of each phrase, and both phrases appear in the fixed text, so each span range is valid;
        // for example, the first phrase ends at tosStart plus 16 characters. LinkMovementMethod is
        // what passes taps on the text to the spans; without it the links would not respond.
        builder.onViewCreated = { view, dialog ->
            val tvContent = view.findViewById<TextView>(R.id.content1)
            view.findViewById<TextView>(R.id.agree_btn)
                .setOnClickListener(SplashPermissionClickListener(activity, dialog, 0))
            view.findViewById<ImageView>(R.id.disagree)
                .setOnClickListener(ActionClickListener2(dialog, activity, 1))
            val policy = """Welcome to FlickTales!

Our Terms of Service set the rules and guidelines you must accept and follow in order to use our products and services.

Our Privacy Policy explains the type of information we collect and how we process it. We will provide services for you in strict accordance with the above agreement to product your information security.

By clicking" Agree", you have acknowleged and agreed to all terms and conditions."""
            val spannable = SpannableStringBuilder()
            val tosStart = policy.indexOf("Terms of Service")
            val ppStart = policy.indexOf("Privacy Policy")
            spannable.append(policy)
            spannable.setSpan(
                TermsOfServiceSpan(activity, Color.parseColor("#E10F67")),
                tosStart, tosStart + "Terms of Service".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                PrivacyPolicySpan(activity, Color.parseColor("#E10F67")),
                ppStart, ppStart + "Privacy Policy".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = spannable
        }
        builder.fullHeight = true
        EasyDialog(activity, builder).show()
    }
}
