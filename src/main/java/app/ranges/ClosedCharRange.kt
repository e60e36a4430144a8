/*
 * Exposes the CharRange bounds through the ClosedRange interface and adds value equality in which
 * every empty range equals every other.
 */
package app.ranges

class ClosedCharRange(start: Char, endInclusive: Char) : CharRange(start, endInclusive), ClosedRange<Char> {

    override val start: Char get() = super.start
    override val endInclusive: Char get() = super.endInclusive

    override fun equals(other: Any?): Boolean {
        return other is ClosedCharRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        // Empty ranges all hash to -1, so hashes agree with equals, which ignores the bounds when
        // both ranges are empty.
        return if (isEmpty()) -1 else (31 * start.code + endInclusive.code)
    }

    /** Checks whether the range is empty. */
    fun isEmpty(): Boolean = start > endInclusive

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Char. */
        val EMPTY = ClosedCharRange('\u0001', '\u0000')
    }
}
