package app.callbacks

import android.animation.ValueAnimator
import android.view.View
import app.drama.chapter.FooterAdapter

/**
 * Shared callback; [kind] selects which behaviour a method runs.
 * Bare static reads only trigger class initialization.
 */
class DispatchCallback(@JvmField val kind: Int) {

    fun b(animator: ValueAnimator, view: View) {
        // The animator must produce Float values; an Int-valued animator throws ClassCastException
        // here.
        view.setAlpha(animator.animatedValue as Float)
    }

    fun c(position: Int, list: List<Any?>): Int {
        FooterAdapter.FOOTER_TYPE
        // Always 0, whatever the position or list.
        return 0
    }

}
