// Stand-in for an obfuscated library class that a merged callback calls (outside code under a
// shrunk name): the call it makes, with no result.
package q1

class b_2 {
    fun C(): Any? = null
}
