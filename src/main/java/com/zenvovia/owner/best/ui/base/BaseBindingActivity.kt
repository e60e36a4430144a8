/*
 * Inflates a subclass's view binding by reflection in onCreate and sets its root, wrapped by
 * getLayout, as the content view. It then passes the binding to initView, so mBinding is ready
 * inside initView.
 */
package com.zenvovia.owner.best.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity() {

    lateinit var mBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the binding class given as the type argument through its static inflate method
        val type = javaClass.genericSuperclass
        // Works only when the runtime class directly extends BaseBindingActivity with a concrete
        // binding type; otherwise mBinding stays unset and reading its root below throws.
        if(type != null && type is ParameterizedType){
            val aClass =  type.actualTypeArguments[0] as Class<T>
            val method = aClass.getMethod("inflate", LayoutInflater::class.java)
            mBinding = method.invoke(null, layoutInflater) as T
        }

        setContentView(getLayout(mBinding.root))

        initView(mBinding)
    }

    abstract fun initView(binding: T)
}
