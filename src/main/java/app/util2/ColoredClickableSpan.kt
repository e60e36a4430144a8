/*
 * Clickable text span drawn in one fixed color with no underline; a click does nothing unless a
 * subclass overrides onClick.
 */
package app.util2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ColoredClickableSpan(private val color: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
    }

    /**
     * Final so subclasses keep this look; it clears both the underline property and the raw paint
     * flag bit.
     */
    final override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
        ds.flags = ds.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }


}
