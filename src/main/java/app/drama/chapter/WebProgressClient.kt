/*
 * Mirrors WebView loading progress on the activity's progress bar and hides the bar once progress
 * reaches 100.
 */
package app.drama.chapter

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.zenvovia.owner.best.ui.activity.WebActivity

class WebProgressClient(val activity: WebActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Any exception from the binding is swallowed so the super call still runs.
        try {
            if (newProgress == 100) {
                activity.mBinding.progressBar.setVisibility(View.GONE)
            } else {
                activity.mBinding.progressBar.setVisibility(View.VISIBLE)
                activity.mBinding.progressBar.setProgress(newProgress)
            }
        } catch (e: Exception) {
        }
        super.onProgressChanged(view, newProgress)
    }

    /**
     * Only delegates; the title is not used.
     */
    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }
}
