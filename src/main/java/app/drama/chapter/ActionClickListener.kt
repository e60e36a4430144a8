/*
 * Handles a click according to kind, casting target to the type that kind expects. Kind 0 opens an
 * email chooser from a FooterAdapter's context, and 1 runs UpdateLikeCoroutine on a
 * DramaDetailActivity once it is resumed. Kinds 2 and 3 finish the history or pay-coin screen, 4
 * opens AboutActivity from settings, and 5 passes false to a SettingsDialog's onToggle and
 * dismisses the dialog. Any other kind does nothing.
 */
package app.drama.chapter

import androidx.lifecycle.lifecycleScope
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import app.dialog.SettingsDialog
import app.util2.DeviceInfo
import com.zenvovia.owner.best.ui.activity.AboutActivity
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.DramaHistoryActivity
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.ui.activity.SettingActivity
import com.wang.avi.R

class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The cast sits outside the try, so pairing kind 0 with a target that is not a
                // FooterAdapter throws ClassCastException on click.
                val holder: FooterAdapter = target as FooterAdapter
                try {
                    //需要发送的邮箱地址
                    val emailReceiver = "support@mail.example"
                    // ACTION_SEND with the message/rfc822 type narrows the chooser to mail apps,
                    // and EXTRA_EMAIL takes an array of recipients.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailReceiver))
                    intent.type = "message/rfc822"// 邮件格式
                    //邮件标题
                    val subject = holder.context.resources.getString(R.string.app_name)
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    //邮件内容
                    val content: String = DeviceInfo.getSystemInfo(holder.context)
                    intent.putExtra(Intent.EXTRA_TEXT, content)
                    val pkg = "com.google.android.gm"
                    // 已安装 Gmail 时才指定其包名
                    val context: Context = holder.context
                    var installed = false
                    if (!TextUtils.isEmpty(pkg)) {
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is not
                            // installed, which leaves installed false.
                            if (context.packageManager.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS) != null) {
                                installed = true
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                    // When Gmail is absent the intent names no package, so the chooser lists every
                    // matching mail app.
                    if (installed) intent.setPackage(pkg) //设置邮箱包，google
                    // Any exception from building or starting the intent is caught below and
                    // dropped.
                    holder.context.startActivity(Intent.createChooser(intent, "Select email application."))
                } catch (e: java.lang.Exception) {
                    e.message
                }
            }
            1 -> {
                val activity: DramaDetailActivity = target as DramaDetailActivity
                // launchWhenResumed holds the block until the activity is at least resumed, and
                // lifecycleScope cancels it when the activity is destroyed.
                activity.lifecycleScope.launchWhenResumed { UpdateLikeCoroutine(activity)() }
            }
            2 -> {
                val activity: DramaHistoryActivity = target as DramaHistoryActivity
                activity.finish()
            }
            3 -> {
                val activity: PayCoinActivity = target as PayCoinActivity
                activity.finish()
            }
            4 -> {
                val activity: SettingActivity = target as SettingActivity
                activity.startActivity(Intent(activity, AboutActivity::class.java))
            }
            5 -> {
                val dialog: SettingsDialog = target as SettingsDialog
                // onToggle is nullable, and the dialog is dismissed whether or not a handler is
                // set.
                dialog.onToggle?.invoke(false)
                dialog.dismiss()
            }
            else -> {}
        }
    }
}
