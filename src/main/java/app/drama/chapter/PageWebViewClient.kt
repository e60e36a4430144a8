package app.drama.chapter

import android.webkit.WebViewClient

/**
 * WebActivity's client: with one set, the links of a page open in the same WebView rather than in a
 * browser.
 */
class PageWebViewClient : WebViewClient()
