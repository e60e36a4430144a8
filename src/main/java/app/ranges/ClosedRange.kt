package app.ranges

/**
 * A range of values of type [Comparable].
 *
 * @param T the Class of the endpoints defining the range. It must be a Comparable.
 */
interface ClosedRange<T : Comparable<T>> {

    /**
     * Represents the minimum value included to the range.
     */
    val start: T

    /**
     * Represents the maximum value included to the range.
     */
    val endInclusive: T
}
