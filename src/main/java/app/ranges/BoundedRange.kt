package app.ranges

/**
 * A [ClosedRange] whose bounds can be compared.
 *
 * @param T the Class of the endpoints defining the range. It must be a Comparable.
 */
interface BoundedRange<T : Comparable<T>> : ClosedRange<T> {

    /** Compares the bounds of this range; used when coercing a value into it. */
    fun lessThanEnd(): Boolean

    /** Checks whether this range is empty. */
    fun isEmpty(): Boolean
}
