// Stand-in for Crashlytics's task helpers (a crash-report service, not rebuilt): a task done
// counts its latch down; a finished task's outcome is handed on to a completion source.
package com.google.firebase.crashlytics.internal.common

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CountDownLatch

object Utils {
    @JvmStatic
    fun c(latch: CountDownLatch, task: Task<Any?>?): Any? {
        latch.countDown()
        return null
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun forwardTaskResult(source: TaskCompletionSource<*>, task: Task<*>): Any? {
        source as TaskCompletionSource<Any?>
        if (task.isSuccessful) source.trySetResult(task.result) else task.exception?.let { source.trySetException(it) }
        return null
    }
}
