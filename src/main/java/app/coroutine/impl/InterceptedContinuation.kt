/*
 * A continuation with its own context, which defaults to the completion's context. It asks that
 * context's interceptor once, caches the result and returns the cache until release.
 */
package app.coroutine.impl

import kotlin.coroutines.CoroutineContext

/**
 * Continuation with its own context that caches its intercepted continuation.
 */
internal abstract class InterceptedContinuation : CoroutineBase {
    private val _context: CoroutineContext?

    constructor(completion: pd.d_2<Any?>?, context: CoroutineContext?) : super(completion) {
        this._context = context
    }

    constructor(completion: pd.d_2<Any?>?) : this(completion, completion?.context)

    /**
     * Throws NullPointerException if the object was built with no context and no completion.
     */
    override val context: CoroutineContext get() = _context!!

    @Transient
    private var intercepted: pd.d_2<Any?>? = null
    fun intercepted(): pd.d_2<Any?> =
        intercepted
            ?: (context[pd.e_2.p0]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[pd.e_2.p0]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns this marker instead of asking the interceptor
        // again.
        this.intercepted = CompletedContinuation
    }
}
