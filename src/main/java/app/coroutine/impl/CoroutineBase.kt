package app.coroutine.impl

/** The base of the coroutine frames here: a continuation that knows the one it completes into. */
internal abstract class CoroutineBase(val completion: pd.d_2<Any?>?) : pd.d_2<Any?> {
    /** Lets go of the intercepted continuation once the frame is done (InterceptedContinuation does). */
    protected open fun releaseIntercepted() {}

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
