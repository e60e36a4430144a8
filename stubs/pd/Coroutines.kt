// Stand-in for the obfuscated Kotlin coroutine internals that app.coroutine.impl (a copy of the
// standard library's coroutine frames) names: the continuation (its result erased to Any?), the
// continuation interceptor with its context key, and the empty context.
package pd

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface d_2<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Any?)
}

interface e_2 : CoroutineContext.Element {
    fun <T> interceptContinuation(continuation: d_2<T>): d_2<T>

    fun releaseInterceptedContinuation(continuation: d_2<*>)

    companion object {
        /** The context key of the interceptor. */
        @JvmField
        val p0 = object : CoroutineContext.Key<e_2> {}
    }
}

object f_2 {
    @JvmField
    val c: CoroutineContext = EmptyCoroutineContext
}
