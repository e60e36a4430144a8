package app.ranges

import kotlin.ranges.IntProgression
import kotlin.ranges.IntRange

/**
 * Returns a progression over the same bounds as this range with the given positive [step],
 * in the direction of this range.
 */
fun IntRange.step(step: Int): IntProgression {
    // A zero or negative step throws IllegalArgumentException before any progression is built.
    checkStepIsPositive(step > 0, Integer.valueOf(step))
    // The sign of the new step follows this range's own step, so the direction is kept.
    return IntProgression.fromClosedRange(first, last, if (this@step.step > 0) step else -step)
}

/** Ensures that step is positive. */
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
}

/**
 * Ensures that this value lies in the specified range.
 *
 * @return this value if it's in the range, or the range start if this value is less than it, or the range end if this value is greater than it.
 */
fun Int.coerceIn(range: IntRange): Int {
    val rangeObject: Any = range
    if (rangeObject is BoundedRange<*>) {
        // bounded ranges decide through their own bound comparison
        var comparable: Comparable<*> = this
        // An empty bounded range throws before any bound comparison is made.
        if (rangeObject.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $rangeObject.")
        rangeObject.start
        if (rangeObject.lessThanEnd()) {
            rangeObject.start
            if (!rangeObject.lessThanEnd()) {
                comparable = rangeObject.start
                return (comparable as Number).toInt()
            }
        }
        rangeObject.endInclusive
        if (rangeObject.lessThanEnd()) {
            rangeObject.endInclusive
            if (!rangeObject.lessThanEnd()) {
                comparable = rangeObject.endInclusive
            }
        }
        return (comparable as Number).toInt()
    }

    // An empty range has no value to clamp to, so it throws instead of returning.
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    // The value is clamped to the nearer bound, so 15.coerceIn(1..10) is 10 and -3.coerceIn(1..10)
    // is 1.
    return when {
        this < range.start -> range.start
        this > range.endInclusive -> range.endInclusive
        else -> this
    }
}

/** Returns a range from this value up to but excluding [to]. */
infix fun Int.until(to: Int): IntRange {
    // Here to - 1 would wrap to Int.MAX_VALUE and give a huge range, so the result is empty
    // instead. 0 until 3 is 0..2.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(this, to - 1)
}
