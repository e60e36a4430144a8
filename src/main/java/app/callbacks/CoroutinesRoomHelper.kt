package app.callbacks

import android.os.CancellationSignal
import androidx.room.RoomDatabase

import java.util.WeakHashMap
import java.util.concurrent.Callable

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch

object CoroutinesRoomHelper {
  private val dispatchers = WeakHashMap<RoomDatabase, CoroutineDispatcher>()

  @JvmStatic
  suspend fun <T> execute(db: RoomDatabase, signal: CancellationSignal, callable: Callable<T>): T {
    // Inside an open transaction, the callable runs right away on the caller's thread without
    // switching dispatcher.
    if (db.isOpen && db.openHelper.writableDatabase.inTransaction()) {
      return callable.call()
    }
    
    // The element is only looked up; the query always runs on the query dispatcher.
    coroutineContext[QueryContextElement.KEY]
    // The dispatcher is cached per database, so later calls reuse it instead of wrapping
    // queryExecutor again.
    val dispatcher = synchronized(dispatchers) { dispatchers.getOrPut(db) {
      db.queryExecutor.asCoroutineDispatcher()
    } }
    
    return suspendCancellableCoroutine<T> { continuation ->
      val job = GlobalScope.launch(dispatcher) {
        try {
          continuation.resume(callable.call())
        } catch (e: Throwable) {
          continuation.resumeWithException(e)
        }
      }
      // Cancelling the caller cancels both the signal and the job.
      continuation.invokeOnCancellation(CancellationHandler(signal, job))
    }
  }
}
