/*
 * Shows the about screen with a transparent status bar and the version label. The back button
 * finishes the activity, and clicks on the privacy-policy and terms rows go to handler objects
 * that are given this activity.
 */
package com.zenvovia.owner.best.ui.activity

import android.content.Context
import android.content.Intent

import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.ui.base.BaseBindingActivity
import com.gyf.immersionbar.ImmersionBar

import app.binding.AboutActivityBinding
import app.drama.chapter.ClickDispatcher
import app.drama.chapter.ViewClickHandler

class AboutActivity : BaseBindingActivity<AboutActivityBinding>() {
    override fun initView(binding: AboutActivityBinding) {
        ImmersionBar.with(this).transparentStatusBar().init()
        // The version text is fixed here and inserted into the R.string.version format string.
        binding.tvVersion.setText(getString(R.string.version, "1.00.06"))
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.clPrivatePolicy.setOnClickListener(ClickDispatcher(this, 0))
        binding.clTerms.setOnClickListener(ViewClickHandler(this, 0))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }
}
