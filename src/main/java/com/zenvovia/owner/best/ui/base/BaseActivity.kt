/*
 * Base activity that keeps a handle on the window's content root and wraps a screen's layout in a
 * full-size FrameLayout before it is set as content. Both getLayout overloads record the wrapped
 * view in layoutView and return the wrapper.
 */
package com.zenvovia.owner.best.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity: AppCompatActivity() {

    companion object {}

    lateinit var layoutView: View

    lateinit var contentRoot: ViewGroup

    override fun finish() {
        super.finish()
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root element are not
     * applied by the inflater.
     */
    fun getLayout(@LayoutRes layoutResID: Int): View{
        val contentView = FrameLayout(this)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        layoutView = LayoutInflater.from(this).inflate(layoutResID, null, false)
        contentView.addView(layoutView)

        return contentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set only once onCreate has run; reading it earlier throws
        // UninitializedPropertyAccessException.
        contentRoot = findViewById(android.R.id.content)
    }

    open fun getLayout(view: View): View{
        val contentView = FrameLayout(this)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        layoutView = view
        contentView.addView(layoutView)

        return contentView
    }
}
