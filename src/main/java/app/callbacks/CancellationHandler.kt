/*
 * When invoked, cancels both the platform CancellationSignal and the coroutine Job, whatever the
 * cause.
 */
package app.callbacks

import android.os.CancellationSignal


import kotlinx.coroutines.Job

class CancellationHandler(
  val signal: CancellationSignal,
  val job: Job,
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
        job.cancel()
    }
}
