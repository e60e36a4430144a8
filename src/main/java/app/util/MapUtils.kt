package app.util

/** Builds the one-entry parameter maps that analytics events take. */
object MapUtils {
    @JvmStatic
    fun of(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)
}
