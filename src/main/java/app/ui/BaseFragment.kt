/*
 * Base fragment that wraps its content view in a full-size FrameLayout and routes onViewCreated
 * into the abstract onViewReady. onCreateView calls onPrepareLayout before inflating, so
 * subclasses prepare first. onPause and setUserVisibleHint are final and only call through to the
 * superclass.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * 基础Fragment抽象类
 *
 * 提供Fragment的基础支持，将内容视图包裹在FrameLayout中
 */
abstract class BaseFragment : Fragment() {

    /**
     * 准备布局
     */
    abstract fun onPrepareLayout()

    /**
     * 在视图准备完成后调用
     */
    abstract fun onViewReady()

    /**
     * Final, so subclasses receive this step only through onViewReady, which runs after the
     * superclass call.
     */
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Final, so subclasses cannot change pause handling.
     */
    final override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onPrepareLayout()
        val fragment = inflater.inflate(-1 /* 占位：由子类BaseBindingFragment负责真正inflate */, container, false)
        return wrapInFrameLayout(inflater, fragment)
    }

    companion object {
        @JvmStatic
        fun wrapInFrameLayout(inflater: LayoutInflater, content: View): FrameLayout {
            val container =  FrameLayout(content.context)
            container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            container.addView(content)
            return container
        }
    }

    /**
     * Only forwards the hint to the superclass; no further step follows the isResumed check.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isResumed) {
            return
        }
    }
}
