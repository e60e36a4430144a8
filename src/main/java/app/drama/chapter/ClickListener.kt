package app.drama.chapter

import android.view.View
import com.zenvovia.owner.best.ui.activity.AboutActivity
import com.google.android.material.search.SearchView
import com.ss.ttvideoengine.debugtool2.view.DebugViewController
import app.binding.DramaDetailActivityBinding

/**
 * The target's type must match jmpType, or the cast in onClick throws when clicked.
 */
class ClickListener(private val target: Any, private val jmpType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (jmpType) {
            // 0 finishes the activity, 1 hides the detail container, and 2 clears the search text.
            0 -> {
                (target as AboutActivity).finish()
            }
            1 -> {
                (target as DramaDetailActivityBinding).videoDetailContainer.visibility = View.GONE
            }
            2 -> {
                val searchView = target as SearchView
                searchView.clearText()
                if (searchView.x) {
                    searchView.requestFocusAndShowKeyboard()
                }
            }
            else -> {
                // Any other jmpType is passed to DebugViewController.c with the clicked view.
                DebugViewController.c(target as DebugViewController, v)
            }
        }
    }
}
