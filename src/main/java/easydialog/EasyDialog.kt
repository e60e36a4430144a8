/*
 * Wraps a platform dialog whose settings all come from a Builder, read once in onCreate. onCreate
 * inflates the layout and sizes the window. It then wires click ids, RecyclerView managers and
 * adapters, and runs onViewCreated. onShow runs later through the show listener. show goes ahead
 * only while the activity is at least started. When animatedViewId is set, creation plays a 100 ms
 * scale-in, and dismiss plays a 50 ms shrink-and-fade before the window really closes.
 */
package easydialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.drama.chapter.ViewClickRouter
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.ui.activity.SplashActivity

class EasyDialog constructor(activity: SplashActivity, val builder: Builder) :
    Dialog(activity, R.style.dialogBg_dark_065) {


    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun dismiss() {
        // -1 means no animated view, so the dialog closes at once.
        if (builder.animatedViewId != -1) {
            ValueAnimator.ofFloat(1f, 0.3f).apply {
                duration = 50
                addUpdateListener(ContentScaleListener(this@EasyDialog))
                interpolator = LinearInterpolator()

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    // Calls the platform dismiss directly, so this override and its animation are
                    // not entered again.
                    override fun onAnimationEnd(animation: Animator) = super@EasyDialog.dismiss()
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                start()
            }
        } else {
            super.dismiss()
        }
    }


    class Builder {
        @LayoutRes
        var layoutRes: Int = -1
        /**
         * Ids are kept as Number and turned into Int with toInt when listeners are attached. Each
         * id must exist in the inflated layout.
         */
        var clickableIds = ArrayList<Number>()

        /**
         * Each pair holds a RecyclerView id and its adapter. They are applied in onCreate after
         * all layout managers.
         */
        var adapters = ArrayList<Pair<Number, RecyclerView.Adapter<out RecyclerView.ViewHolder>>>()
        var layoutManagers = ArrayList<Pair<Number, RecyclerView.LayoutManager>>()
        var onInit: (view: View, dialog: EasyDialog) -> Unit = { _, _ -> }
        var onViewCreated: (view: View, dialog: EasyDialog) -> Unit = { _, _ -> }
        var onShow: (view: View, dialog: EasyDialog) -> Unit = { _, _ -> }
        var onViewClick: (view: View, dialog: EasyDialog) -> Unit = { _, _ -> }
        var fullHeight = false
        var canceledOnTouchOutside = true
        var preventCancel = false
        /**
         * -1 turns off both the entry and exit animations.
         */
        var animatedViewId = -1
    }


    val activity: FragmentActivity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // layoutRes defaults to -1, so it must be set before the dialog is created.
        val layoutView = View.inflate(context, builder.layoutRes, null)

        setContentView(layoutView)

        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)

        //set Layout params
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            if (builder.fullHeight)
                params.height = WindowManager.LayoutParams.MATCH_PARENT
            else
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The changed width and height take effect only after the attributes are assigned
            // back.
            attributes = params
            setGravity(Gravity.CENTER)
        }

        builder.run {
            clickableIds.forEach {
                // Every clickable view gets its own ViewClickRouter, built with this dialog and
                // the code 1.
                findViewById<View>(it.toInt()).setOnClickListener(
                    ViewClickRouter(this@EasyDialog, 1)
                )
            }

            // Layout managers are attached before adapters, so each RecyclerView has a manager
            // when it gets its adapter.
            layoutManagers.forEach {
                findViewById<RecyclerView>(it.first.toInt()).layoutManager = it.second
            }

            adapters.forEach {
                findViewById<RecyclerView>(it.first.toInt()).adapter = it.second
            }

            setOnShowListener(DialogShowListener(this@EasyDialog))

            // Runs after all wiring, so the callback can override the listeners, managers or
            // adapters set above.
            onViewCreated(window!!.decorView, this@EasyDialog)


            // With preventCancel true, back presses no longer cancel the dialog, and the
            // canceledOnTouchOutside setting no longer takes effect.
            setCancelable(!preventCancel)

            if (animatedViewId != -1) {
                // The view grows from 0 to full size over 100 ms, while alpha keeps its layout
                // value.
                ValueAnimator.ofFloat(0f, 1f).apply {

                    duration = 100
                    addUpdateListener(SwitchingAnimatorListener(this@EasyDialog, 0))
                    interpolator = LinearInterpolator()
                    start()
                }
            }
        }
    }

    override fun show() {
        // only show while the activity is at least started
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            // If the activity is below STARTED, the call does nothing and the dialog stays hidden.
            super.show()
    }
}
