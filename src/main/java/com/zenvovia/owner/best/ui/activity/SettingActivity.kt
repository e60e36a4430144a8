/*
 * A settings screen that is opened through start, loads user info once resumed, and routes its
 * about, delete-account and auto-lock taps to listeners built with this activity and a code. It
 * also offers helpers that other code calls on it: recursive file deletion, an app restart, toasts
 * and clearing user data. backAllowed can block the back button.
 */
package com.zenvovia.owner.best.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.SettingBinding
import com.zenvovia.owner.best.ui.base.BaseBindingActivity
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import kotlinx.coroutines.launch
import app.drama.chapter.ActionClickListener
import app.drama.chapter.ActivityClickListener
import app.drama.chapter.clearAppDataAndExit
import app.drama.chapter.initUserInfo
import app.drama.chapter.SettingClickListener
import app.drama.chapter.ShowToastCoroutine

class SettingActivity : BaseBindingActivity<SettingBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    var mode = 1
    var backAllowed=true

    fun deleteFile(file: File) {
        // Depth-first: children are removed before their directory, and delete results are
        // ignored, so failures pass silently.
        if (!file.exists()) return

        if (file.isFile) {
            // 如果是文件，直接删除
            file.delete()
        } else if (file.isDirectory) {
            // 如果是目录，先删除目录下的所有文件和子目录
            val files = file.listFiles()
            // listFiles gives null if the directory cannot be read; delete is then tried on the
            // directory anyway.
            if (files != null && files.isNotEmpty()) {
                for (child in files) {
                    deleteFile(child)
                }
                // 删除完目录下的内容后，再删除自身
                file.delete()
            } else {
                // 如果目录是空的，直接删除目录本身
                file.delete()
            }
        }
    }

    fun restartApp() {
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        // Throws if the package has no launch intent; the new task is started before the process
        // exits.
        startActivity(Intent.makeRestartActivityTask(launchIntent!!.component))
        Runtime.getRuntime().exit(0)
    }

    fun showToast(message: String) {
        lifecycleScope.launch {
            ShowToastCoroutine(this@SettingActivity, message).run()
        }
    }

    fun clearAppUserData() {
        try {
            // The catch only sees errors from launching; failures inside clearAppDataAndExit are
            // not caught here.
            lifecycleScope.launch {
                clearAppDataAndExit(this@SettingActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs immediately, without waiting for the launched coroutine.
        mBinding.progressBar.setVisibility(View.GONE)
    }

    override fun onBackPressed() {
        // While backAllowed is false, the back press is swallowed.
        if(backAllowed){
            super.onBackPressed()
        }
    }

    override fun initView(binding: SettingBinding) {
        // StatusBar
        ImmersionBar.with(this).transparentStatusBar()
            .init()

        lifecycleScope.launchWhenResumed {
            initUserInfo(this@SettingActivity)
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.clAbout.setOnClickListener(ActionClickListener(this,4))
        binding.clDeleteAccount.setOnClickListener(ActivityClickListener(this,3))
        binding.ivAutoLockStatus.setOnClickListener(SettingClickListener(this, 1))
    }
}
