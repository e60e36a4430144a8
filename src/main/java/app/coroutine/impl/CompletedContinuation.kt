/*
 * Marks a finished frame: reading its context or resuming it throws IllegalStateException, and
 * toString returns the same message.
 */
package app.coroutine.impl

import kotlin.coroutines.CoroutineContext

/**
 * Represents completed frame.
 */
internal object CompletedContinuation : pd.d_2<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Any?) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
