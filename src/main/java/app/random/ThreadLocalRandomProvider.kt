/*
 * Supplies PlatformRandomBase with the calling thread's ThreadLocalRandom, so threads never share
 * one generator.
 */
package app.random

import platform.PlatformRandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : PlatformRandomBase() {
    /**
     * `until` is exclusive; ThreadLocalRandom throws IllegalArgumentException unless from < until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun getImpl(): Random {
        return ThreadLocalRandom.current()
    }
}
