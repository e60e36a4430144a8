package app.callbacks

import android.animation.ValueAnimator
import android.view.View
import app.drama.ui.DramaVideoAdapter

/**
 * Shared callback; [kind] selects which behaviour a method runs.
 * Bare static reads only trigger class initialization.
 */
class DatabaseCallback(@JvmField val kind: Int) {

    fun b(animator: ValueAnimator, view: View) {
        // The animator must produce Float values, or the cast throws.
        view.setTranslationX(animator.animatedValue as Float)
    }

    fun c(position: Int, list: List<Any?>): Int {
        DramaVideoAdapter.VIEW_TYPE
        // Always 0, whatever the position or list.
        return 0
    }

}
