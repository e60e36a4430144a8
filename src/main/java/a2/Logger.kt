/*
 * Sink for tagged messages, which failed validators in LOG mode write to.
 */
package a2

interface Logger {
    fun log(tag: String, message: String)
}
