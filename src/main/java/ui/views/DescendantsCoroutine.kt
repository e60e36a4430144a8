/*
 * Lazily walks a view group's children depth-first: each child is yielded before its own subtree.
 */
package ui.views

import android.view.View
import android.view.ViewGroup

val ViewGroup.descendants: Sequence<View> get() = sequence {
    // The child count is read once, when iteration first reaches this group.
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        yield(child)
        if (child is ViewGroup) {
            yieldAll(child.descendants)
        }
    }
}
