/*
 * Walks ints from start toward end by step, stopping after end itself is returned.
 */
package app.ranges

/** An [Iterator] over `Int`s in a progression. */
class IntProgressionIterator(start: Int, val end: Int, val step: Int) : IntIterator() {

    private var hasNextValue: Boolean = if (step > 0) start <= end else start >= end

    private var nextValue = if (hasNextValue) start else end

    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = nextValue
        if (value == end) {
            // A call after end was returned throws, so start 5, end 1, step -2 yields 5, 3, 1.
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            nextValue += step
        }
        return value
    }
}
