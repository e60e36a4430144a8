/*
 * Click handler whose action is chosen by jmpType, with the untyped target cast to the class that
 * code expects; each code must be paired with the matching target or the cast throws, and unknown
 * codes do nothing.
 */
package app.drama.chapter

import android.view.View
import com.zenvovia.owner.best.ui.activity.AboutActivity
import app.binding.DramaDetailActivityBinding

class ClickListener(private val target: Any, private val jmpType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (jmpType) {
            // 0 finishes the activity and 1 hides the detail container.
            0 -> {
                (target as AboutActivity).finish()
            }
            1 -> {
                (target as DramaDetailActivityBinding).videoDetailContainer.visibility = View.GONE
            }

            else -> {}
        }
    }
}
