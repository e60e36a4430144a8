/*
 * Inflates a fragment's ViewBinding by reflection, using the binding class given as the subclass's
 * generic argument. onCreate finds the binding's static inflate method, and onCreateView calls it
 * and wraps the root in a FrameLayout. It then passes the binding to bindBinding. onDestroyView
 * calls unbindBinding before clearing the binding.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * 基础Fragment抽象类
 *
 * 提供ViewBinding的基础支持，所有使用ViewBinding的Fragment都可以继承此类
 * 简化ViewBinding的使用和内存
 *
 * @param T ViewBinding类型
 */
abstract class BaseBindingFragment<T : ViewBinding> : BaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: T? = null
    private lateinit var inflateMethod: Method

    /**
     * 获取binding实例
     * 注意：只在onCreateView和onDestroyView之间有效
     */
    val binding: T?
        get() = _binding

    /**
     * Final and empty, because this class replaces BaseFragment's onCreateView, the only place
     * that calls it.
     */
    final override fun onPrepareLayout() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Works only when the runtime class directly extends this one with a concrete argument, as
        // in `class X : BaseBindingFragment<FooBinding>()`; otherwise inflateMethod stays
        // uninitialized, and onCreateView throws UninitializedPropertyAccessException.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val argument = type.actualTypeArguments[0]
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) that ViewBinding
            // classes expose.
            inflateMethod = (argument as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Invoked with a null receiver because the method is static; attachToParent is false
        // because the root goes into the wrapper instead of the container.
        @Suppress("UNCHECKED_CAST")
        _binding = inflateMethod.invoke(null, inflater, container, false) as T
        val contentView = _binding!!.root
        // The fragment's view is the wrapper, not binding.root.
        val rootView = wrapInFrameLayout(inflater, contentView)
        bindBinding(_binding)
        return rootView
    }

    /**
     * Final and empty: subclasses set up views in bindBinding instead.
     */
    final override fun onViewReady() {}

    /**
     * 子类实现此方法来绑定binding
     * 替代 onViewCreated，专门用于ViewBinding初始化
     */
    abstract fun bindBinding(binding: T?)

    /**
     * 子类实现的解绑方法
     * 在onDestroyView中调用，用于清理binding相关的资源
     */
    abstract fun unbindBinding(binding: T?)

    /**
     * Calls unbindBinding while the binding is still set, then clears it so the destroyed views
     * are not kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unbindBinding(_binding)
        _binding = null
    }
}
