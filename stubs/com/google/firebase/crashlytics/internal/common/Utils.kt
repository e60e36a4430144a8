// Stand-in for Crashlytics's task helpers (a crash-report service, not rebuilt): a task done
// counts its latch down.
package com.google.firebase.crashlytics.internal.common

import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch

object Utils {
    @JvmStatic
    fun c(latch: CountDownLatch, task: Task<Any?>?): Any? {
        latch.countDown()
        return null
    }
}
