/*
 * Copies a Rect's four edges at construction, so later changes to that Rect do not affect it, and
 * toRect builds a new Rect each call. Equality and hashing use all four edges, so two instances
 * with the same edges act as one key in maps or sets.
 */
package a2

import android.graphics.Rect

/**
 * Immutable copy of the edges of a [Rect], compared by value.
 */
internal class Bounds(rect: Rect) {
    private val left: Int = rect.left
    private val top: Int = rect.top
    private val right: Int = rect.right
    private val bottom: Int = rect.bottom

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    /**
     * Folds the edges in left, top, right, bottom order with multiplier 31; for example, edges
     * 1,2,3,4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun toString(): String = buildString {
        append("${Bounds::class.java.simpleName} { [")
        append("$left,")
        append("$top,")
        append("$right,")
        append("$bottom] }")
    }

}
