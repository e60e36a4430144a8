package app.ranges

import com.onesignal.y2_2

/** A Class represents a closed range of values [Char]. */
open class CharRange(start: Char, endInclusive: Char) : Iterable<Char> {

    open val start: Char = start
    open val endInclusive: Char = y2_2.d(start.code, endInclusive.code, 1).toChar()

    /**
     * The step is fixed at 1, so iteration always runs upward from start to endInclusive.
     */
    val step: Int = 1

    override fun iterator(): Iterator<Char> = CharProgressionIterator(start, endInclusive, step)

    companion object
}
