/*
 * Applies each animator frame to a target chosen by the type code. EasyDialog passes type 0 with
 * itself as the target on creation, so values run from 0 to 1.
 */
package easydialog

import android.animation.ValueAnimator
import android.view.View

class SwitchingAnimatorListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {

        // Type 0 expects an EasyDialog and scales its animated view but leaves alpha alone.
        when(type){
            0 -> {
                (target as EasyDialog).let { dialog ->
                    val value = animator.animatedValue as Float
                    dialog.findViewById<View>(dialog.builder.animatedViewId).apply {
                        scaleX = value
                        scaleY = value
                    }
                }
            }
            else -> {}
        }
    }
}
