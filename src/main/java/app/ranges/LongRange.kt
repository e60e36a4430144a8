package app.ranges

/**
 * A range of values of type `Long`.
 */
abstract class LongRange : LongProgression(), ClosedRange<Long>
