/*
 * Configures a title bar in builder style: the setters only record values and return this, and
 * config() applies them all to the inflated back icon and title text at once. Setter calls made
 * after config() show nothing until config() is called again. The one exception is the back
 * callback, which the click listener reads at click time.
 */
package com.zenvovia.owner.best.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util2.TouchExpandRunnable
import com.zenvovia.owner.best.R

class TitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private lateinit var backIcon: ImageView
    private lateinit var titleText: TextView

    /**
     * -1 means no override, so config() keeps the back icon from the layout.
     */
    private var backIconRes: Int = -1
    private var title: String = ""
    private var textSizeSp: Int = 18
    private var textColor: Int = 0
    var backClickCallback: () -> Unit = {}

    private var bold = false

    init {
        View.inflate(context, R.layout.layout_title_bar, this)

        backIcon = findViewById(R.id.iv_back)
        titleText = findViewById(R.id.tv_title)

        backIconRes = -1
        title = ""
        textSizeSp = 18
        textColor = Color.parseColor("#272B34")
        backClickCallback = {}
    }

    fun bold(bold: Boolean): TitleView {
        this.bold = bold
        return this
    }

    fun config(): TitleView {
        if (backIconRes != -1) {
            backIcon.setImageResource(backIconRes)
        }

        titleText.text = title

        if (bold) {
            titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        titleText.setTextColor(textColor)
        // The Int is passed as a float to setTextSize, which reads it in sp units, so the default
        // of 18 gives 18sp.
        titleText.setTextSize(textSizeSp.toFloat())

        post(TouchExpandRunnable(backIcon, this))
        // The lambda reads backClickCallback on each click, so setBackClickCallback takes effect
        // even after config().
        backIcon.setOnClickListener { backClickCallback() }

        return this
    }

    fun setBackClickCallback(callback: () -> Unit): TitleView {
        backClickCallback = callback
        return this
    }

    fun setBackIcon(id: Int): TitleView {
        backIconRes = id
        return this
    }

    fun setTitle(title: String): TitleView {
        this.title = title
        return this
    }

    fun textColor(color: Int): TitleView {
        this.textColor = color
        return this
    }

    fun textSize(size: Int): TitleView {
        this.textSizeSp = size
        return this
    }
}
