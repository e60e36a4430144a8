// Stand-in for the obfuscated Kotlin function internals that app.coroutine.impl names: a function
// with its arity, and the rendering of a lambda as its function type.
package yd

interface f_2<out R> {
    val arity: Int
}

object u_2 {
    /** The lambda's function type, as "(P1) -> R" reads in Kotlin's own rendering. */
    @JvmStatic
    fun a(lambda: f_2<*>): String =
        lambda.javaClass.genericInterfaces.firstOrNull()?.toString()?.removePrefix("kotlin.jvm.functions.") ?: lambda.javaClass.name
}
