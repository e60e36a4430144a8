// Stand-in for an obfuscated library class that the first commit's merged callbacks name (outside
// code under a shrunk name): its function type and the static field they read.
package m6

class o_2 {
    interface a_2<A, B> {
        fun apply(o: A): B
    }

    companion object {
        @JvmField val h: Any? = null
    }
}
