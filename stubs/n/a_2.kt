// Stand-in for an obfuscated function type of a library that the first commit's merged callbacks
// implement (outside code under a shrunk name): one input, one result.
package n

interface a_2<A, B> {
    fun apply(o: A): B
}
