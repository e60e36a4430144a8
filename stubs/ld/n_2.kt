// Stand-in for an obfuscated Kotlin collections helper that a2.FailedValidator calls: drops the two
// frames that building the error adds to its stack trace.
package ld

object n_2 {
    @JvmStatic
    fun <T> i(array: Array<T>): List<T> = array.drop(2)
}
