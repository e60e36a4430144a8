/*
 * Shows a titled web page in a WebView. start packs a title and a URL into the intent. initView,
 * which the base class calls once the binding is inflated, styles the status bar and then runs
 * init. init reads those extras, sets up cookies, WebSettings and the two clients, shows the
 * title, loads the URL and wires the back button. While the WebView has history, the back action
 * steps back through it before the activity itself is left.
 */
package com.zenvovia.owner.best.ui.activity

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebSettings
import app.binding.WebLayoutBinding
import app.drama.chapter.PageWebViewClient
import app.drama.chapter.ViewClickHandler2
import app.drama.chapter.WebProgressClient
import com.zenvovia.owner.best.ui.base.BaseBindingActivity
import com.gyf.immersionbar.ImmersionBar

class WebActivity : BaseBindingActivity<WebLayoutBinding>() {
    var pageTitle: String? = null
    var url: String? = null

    lateinit var webSettings: WebSettings

    companion object {

        /**
         * Puts title and url into the intent as extras, under the same keys that init reads back.
         */
        fun start(
            context: BaseBindingActivity<*>,
            title: String?,
            url: String?
        ) {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
            }
            context.startActivity(intent)
        }
    }


    private fun init() {
        intent?.let {
            pageTitle = it.getStringExtra("title")
            url = it.getStringExtra("url")
        }

        mBinding.webView.webViewClient = PageWebViewClient()
        // 初始化Cookie管理实例
        val cookieManager = CookieManager.getInstance()
        // 开启WebView对第三方Cookie的支持
        cookieManager.setAcceptThirdPartyCookies(mBinding.webView, true)

        webSettings = mBinding.webView.settings
        webSettings.domStorageEnabled = true
        //支持 javascript
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false //不显示缩放工具
        webSettings.displayZoomControls = true
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true) //支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8"//设置编码格式
        // This later assignment replaces LOAD_CACHE_ELSE_NETWORK set above, so pages load without
        // the cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE;

        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW;

        mBinding.webView.webChromeClient = WebProgressClient(this)

        mBinding.title.text = pageTitle
        // If the url extra is missing, this throws NullPointerException before the back button
        // gets its listener.
        mBinding.webView.loadUrl(url!!)
        mBinding.back.setOnClickListener(ViewClickHandler2(this,1))
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun initView(binding: WebLayoutBinding) {
        // Inside apply, init resolves to ImmersionBar's own init, which applies the status bar
        // settings; the activity's private init runs after it.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentStatusBar()
            init()
        }

        init()
    }
}
