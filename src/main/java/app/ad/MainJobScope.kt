/*
 * Coroutine scope whose work runs on the Android main thread and belongs to one job; cancelling
 * that job cancels everything launched in it.
 */
package app.ad

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MainJobScope : CoroutineScope {
    val job:CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main +  job
}
