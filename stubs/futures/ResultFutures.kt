// Stand-in for the settable future of a futures library's internals that
// app.coroutine.future.JobListenableFuture wraps: it holds one outcome (a failure or a cancellation)
// in `value` and runs its listeners once that outcome is set.
package futures

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

abstract class AbstractResultFuture<V> : com.google.common.util.concurrent.ListenableFuture<V> {
    class Cancellation(val interrupt: Boolean)

    class Failure(val exception: Throwable)

    @Volatile
    var value: Any? = null
        private set
    private val done = CountDownLatch(1)
    private val listeners = mutableListOf<Pair<Runnable, Executor>>()

    /** Sets the outcome unless one is set already; then runs the listeners. */
    protected fun complete(outcome: Any?): Boolean {
        val waiting = synchronized(this) {
            if (done.count == 0L) return false
            value = outcome
            done.countDown()
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { (runnable, executor) -> executor.execute(runnable) }
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(this) {
            if (done.count != 0L) return listeners.plusAssign(listener to executor)
        }
        executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean) = complete(Cancellation(mayInterruptIfRunning))

    override fun isCancelled() = value is Cancellation

    override fun isDone() = done.count == 0L

    override fun get(): V {
        done.await()
        return outcome()
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        if (!done.await(timeout, unit)) throw TimeoutException()
        return outcome()
    }

    @Suppress("UNCHECKED_CAST")
    private fun outcome(): V = when (val outcome = value) {
        is Cancellation -> throw CancellationException()
        is Failure -> throw ExecutionException(outcome.exception)
        else -> outcome as V
    }
}

class SettableResultFuture<V> : AbstractResultFuture<V>() {
    fun setException(throwable: Throwable) = complete(Failure(throwable))
}
