/*
 * Adapts a coroutine CompletableJob to a Guava ListenableFuture by routing every future call to a
 * SettableResultFuture delegate. A completion handler mirrors the job's outcome onto that
 * delegate. Cancellation cancels the delegate, and any other failure is stored as its exception.
 * Success sets no value here: the handler requires the delegate to be done already, so whoever
 * completes the job must set the delegate's result first. Cancelling the future cancels only the
 * delegate and never this job.
 */
package app.coroutine.future

import futures.AbstractResultFuture
import futures.SettableResultFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import com.google.common.util.concurrent.ListenableFuture

class JobListenableFuture<R>(
    job: CompletableJob
) : ListenableFuture<R> {

    val job: Job = job

    val delegate = SettableResultFuture<R>()

    init {
        // Mirror the job's outcome onto the underlying future.
        job.invokeOnCompletion { cause ->
            if (cause == null) {
                require(delegate.isDone)
            } else {
                when (cause) {
                    is CancellationException -> delegate.cancel(true)
                    else -> {
                        // Unwraps one level: a failure wrapping another throwable stores the inner
                        // one, otherwise the failure itself.
                        val cause = cause.cause ?: cause
                        delegate.setException(cause)
                    }
                }
            }
        }
    }

    /**
     * Reads the delegate's stored value type instead of calling delegate.isCancelled.
     */
    override fun isCancelled() = delegate.value is AbstractResultFuture.Cancellation

    override fun addListener(runnable: Runnable, executor: Executor) = delegate.addListener(runnable, executor)

    override fun cancel(mayInterruptIfRunning: Boolean) = delegate.cancel(mayInterruptIfRunning)

    override fun get() = delegate.get()

    override fun get(timeout: Long, unit: TimeUnit) = delegate.get(timeout, unit)

    override fun isDone() = delegate.isDone()
    
}
