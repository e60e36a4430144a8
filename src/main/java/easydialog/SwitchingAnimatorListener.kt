package easydialog

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.textfield.d_2

class SwitchingAnimatorListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {

        // Type 0 expects an EasyDialog and scales its animated view but leaves alpha alone; any
        // other type expects a d_2 and only sets d.alpha.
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
            else -> {
                (target as d_2).let {
                    val value = animator.animatedValue as Float
                    it.d.alpha = value
                }
            }
        }
    }
}
