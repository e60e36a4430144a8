/*
 * Drives the dialog's animated view from animator values, setting scale and alpha together on
 * every frame.
 */
package easydialog

import android.animation.ValueAnimator
import android.view.View

class ContentScaleListener(val dialog: EasyDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {

        val value = animator.animatedValue as Float
        // The view is looked up by id on each frame, so animatedViewId must exist in the layout.
        dialog.findViewById<View>(dialog.builder.animatedViewId).apply {
            scaleX = value
            scaleY = value
            alpha = value
        }
    }
}
