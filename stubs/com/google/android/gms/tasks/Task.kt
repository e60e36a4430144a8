// Stand-in for Play services' Task (not served): an already finished task, with its result or error;
// a completion source's task is one with no result yet, until a finished one is handed on to it.
package com.google.android.gms.tasks

class Task<T>(private val result: T?, private val error: Exception?) {
    @Suppress("UNCHECKED_CAST")
    fun <X : Throwable> getResult(type: Class<X>): T {
        if (error != null) throw if (type.isInstance(error)) type.cast(error)!! else RuntimeException(error)
        return result as T
    }
}

class TaskCompletionSource<T> {
    var task = Task<T>(null, null)
}

/** Makes a task from a result (named by a merged callback). */
fun interface SuccessContinuation<T, R> {
    fun then(result: T): Task<R>
}
