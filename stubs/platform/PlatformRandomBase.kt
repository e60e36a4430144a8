// Stand-in for the base of Kotlin's platform random (internal to the standard library) that
// app.random.ThreadLocalRandomProvider extends: a Random drawing from the Java generator it names.
package platform

abstract class PlatformRandomBase : kotlin.random.Random() {
    abstract fun getImpl(): java.util.Random

    /** The upper [bitCount] bits of the generator's next int (none when 0). */
    override fun nextBits(bitCount: Int): Int = getImpl().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
