/*
 * Lazily yields a view itself, then all of its descendants depth-first.
 */
package ui.views

import android.view.View
import android.view.ViewGroup

public val View.allViews: Sequence<View> get() = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        yieldAll(this@allViews.descendants)
    }
}
