/*
 * Base for full-screen dialogs whose layout comes from the ViewBinding named as the subclass's
 * type argument. onCreate finds that class by reflection, calls its static
 * inflate(LayoutInflater), sets the binding root as content, styles the window, and only then
 * calls bindContent. Subclasses wire their widgets in bindContent, and mBinding has no value until
 * onCreate runs.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<T : ViewBinding>(mActivity: FragmentActivity) : Dialog(mActivity) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T

    val activity: Activity = mActivity

    /**
     * Final, so every subclass keeps the same inflate, style, then bindContent order.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding class is the subclass's type argument; its static inflate() builds the binding
        val superclass = javaClass.genericSuperclass
        if (superclass != null) {
            // The binding is found only when the runtime class directly extends BaseDialog with a
            // concrete type argument, as FeedbackDialog does; otherwise mBinding stays unassigned
            // and reading root below throws.
            if (superclass is ParameterizedType) {
                @Suppress("UNCHECKED_CAST")
                val viewBindingClass = superclass.actualTypeArguments[0] as Class<T>
                @Suppress("UNCHECKED_CAST")
                mBinding = viewBindingClass.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                ).invoke(null, layoutInflater) as T
            }
        }

        val root = mBinding.root
        setContentView(root)

        val localWindow = window
        if (localWindow != null) {
            // A transparent background with MATCH_PARENT on both sides lets the binding root alone
            // decide what is drawn across the whole window.
            localWindow.setBackgroundDrawableResource(android.R.color.transparent)
            val localParams = localWindow.attributes
            localParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            localParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            localWindow.attributes = localParams
            localWindow.setGravity(Gravity.CENTER)
        }

        bindContent(mBinding)
    }

    abstract fun bindContent(binding: T)
}
