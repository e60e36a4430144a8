package app.arch

/** A function from one value to another. */
fun interface MapFunction<A, B> {
    fun apply(it: A): B
}
