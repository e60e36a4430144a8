/*
 * Walks chars from start toward end by step, with emptiness fixed once at construction from the
 * step's sign.
 */
package app.ranges

/** An [Iterator] over `Char`s in a progression. */
class CharProgressionIterator(start: Char, val end: Char, val step: Int) : CharIterator() {

    private var hasNextValue: Boolean = if (step > 0) start <= end else start >= end

    private var nextValue = if (hasNextValue) start else end

    override fun hasNext(): Boolean = hasNextValue

    override fun nextChar(): Char {
        val value = nextValue
        // Reaching end marks the last element, so start 'a', end 'c', step 1 yields a, b, c.
        if (value == end) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            nextValue = (nextValue.code + step).toChar()
        }
        return value
    }
}
