/*
 * Helpers for a packed Long duration. The lowest bit marks the unit (1 for milliseconds, 0 for
 * nanoseconds) and the other bits hold the magnitude; two odd sentinels mark infinity. Duration
 * instances carry no state.
 */
package time.duration

class Duration : Comparable<Duration> {

    companion object {
        @JvmField
        val positiveInfinity: Long

        @JvmField
        val negativeInfinity: Long

        init {
            // reading Platform makes sure it is initialized first
            val unit = Platform.value
            positiveInfinity = Long.MAX_VALUE
            negativeInfinity = -9223372036854775805L
        }

        /**
         * Odd non-sentinel values drop the unit bit, so 7 gives 3 ms. The sentinels map to
         * Long.MAX_VALUE or Long.MIN_VALUE. Even values hold nanoseconds, so 5_000_000 holds
         * 2_500_000 ns, which are converted to milliseconds.
         */
        @JvmStatic
        fun toMillis(l: Long): Long {
            val millis = if ((l and 1).toInt() == 1 && l != positiveInfinity && l != negativeInfinity) {
                l shr 1
            } else {
                val convert: DurationUnit = DurationUnit.MILLISECONDS
                when (l) {
                    positiveInfinity -> {
                        Long.MAX_VALUE
                    }
                    negativeInfinity -> {
                        Long.MIN_VALUE
                    }
                    else -> {
                        val source = if ((l and 1).toInt() == 0) DurationUnit.NANOSECONDS else convert
                        convert.timeUnit.convert(l shr 1, source.timeUnit)
                    }
                }
            }
            return millis
        }

        /**
         * Non-negative odd values return 1 from the first branch, and all others return compareTo.
         * Either way the result is the sign of l.
         */
        @JvmStatic
        fun signOf(l: Long): Int {
            val bits = l xor 0L
            if (bits >= 0L && (bits.toInt() and 1) != 0) {
                val diff = (l.toInt() and 1) - (0L.toInt() and 1)
                return if (l < 0L) -diff else diff
            }
            return l.compareTo(0L)
        }
    }

    /**
     * All instances are equal, hash to 0 and compare as 0.
     */
    override fun equals(other: Any?): Boolean {
        return other is Duration
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun compareTo(other: Duration): Int {
        return signOf(0L)
    }

    override fun toString(): String {
        return "0s"
    }
}
