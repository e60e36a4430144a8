/*
 * A shared holder for three optional reflective Method handles. cache starts null, and EMPTY has
 * all three handles null.
 */
package app.coroutine.impl

import java.lang.reflect.Method

internal object ReflectionCache {
    internal class MethodSet(
        val getSuppressedMethod: Method?,
        val addSuppressedMethod: Method?,
        val getStackTraceMethod: Method?
    )

    internal val EMPTY = MethodSet(null, null, null)

    internal var cache: MethodSet? = null
}
