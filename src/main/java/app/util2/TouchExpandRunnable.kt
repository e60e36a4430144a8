package app.util2

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils

/**
 * Extend a view's touch area
 * Extra touch area is 12dp on each side
 */
class TouchExpandRunnable(
    private val view: ImageView,
    private val parent: ViewGroup
    ) : Runnable {

    /**
     * The hit rect is in parent coordinates and is only valid after layout.
     */
    override fun run() {
        val rect = Rect()
        view.getHitRect(rect)
        rect.top -= SizeUtils.dp2px(12f)
        rect.left -= SizeUtils.dp2px(12f)
        rect.right += SizeUtils.dp2px(12f)
        rect.bottom += SizeUtils.dp2px(12f)
        // A parent holds one delegate, so this replaces any earlier one.
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}
