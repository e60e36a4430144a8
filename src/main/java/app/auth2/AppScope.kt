/*
 * Holds a process-wide AppScope in a volatile companion field. Its scope lazily builds one
 * IoScope, a CoroutineScope that runs its work on Dispatchers.IO under a single shared Job.
 */
package app.auth2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class AppScope {

    companion object {
        @Volatile
        var instance = AppScope()
    }

    class IoScope : CoroutineScope{
        private val job: CompletableJob = Job()

        override val coroutineContext: CoroutineContext
            get() = Dispatchers.IO + job
    }


    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still get the same
     * IoScope.
     */
    val scope: Lazy<IoScope> = lazy(IoFactory)

    private object IoFactory : () -> IoScope {
        override fun invoke(): IoScope {
            return IoScope()
        }
    }
}
