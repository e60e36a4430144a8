package time.duration

import java.util.concurrent.TimeUnit

/** The units Duration converts between, each with its java.util.concurrent twin. */
enum class DurationUnit(val timeUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
}

/** What Duration reads before its constants: whether the JVM runs durations with assertions on. */
object Platform {
    val value: Boolean = Duration::class.java.desiredAssertionStatus()
}
