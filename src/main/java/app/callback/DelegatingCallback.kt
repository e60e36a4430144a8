/*
 * Adapts one stored object to several unrelated callback interfaces, so one instance can be handed
 * to whichever API expects any of them. Each override casts `target` to the type that callback
 * needs and forwards its argument, either to a method on `target` or to a static helper that
 * receives `target` plus the argument. Apart from `target`, no state is kept, and the methods do
 * not depend on one another.
 */
package app.callback

import android.database.Cursor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.preload.PreloadListener
import event.DroppedEvent.RetryPolicy
import pay.PayManager
import record.PlaybackRecordRepository
import record.RecordStore
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Only the override matching what `target` really is may be called; any other cast fails with
 * ClassCastException.
 */
class DelegatingCallback(
    val target: Any?
) : com.applovin.exoplayer2.l.p.a_2,
    androidx.lifecycle.c0_2,
    FileDownloadTask.Callback,
    PayManager.PayListener,
    PlaybackRecordRepository.RecordCallback,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    PreloadListener {

    /**
     * Reads every row after the cursor's current position, taking column 0 as an int id and column
     * 1 as a string, and reports each as dropped with MESSAGE_TOO_OLD; an empty cursor makes no
     * calls, and the result is always null.
     */
    override fun apply(from: Any?): Any? {
        val repository = target as PlaybackRecordRepository
        val cursor = from as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val name = cursor.getString(1)
            repository.recordDropped(id, RetryPolicy.MESSAGE_TOO_OLD, name)
        }
        return null
    }

    /**
     * `target` must be a one-argument function; the argument is passed through unchanged and the
     * function's result is discarded.
     */
    override fun l(user: Any?) {
        val function = target as Function1<Any?, Any?>
        function.invoke(user)
    }

    /**
     * Returns whatever cleanUp on the RecordStore returns.
     */
    override fun execute(): Any? {
        val store = target as RecordStore
        return store.cleanUp()
    }

    /**
     * Forwards the provider, possibly null, together with `target`.
     */
    override fun handle(provider: Provider<Any?>?) {
        return AnalyticsDeferredProxy.a(target as AnalyticsDeferredProxy, provider)
    }

    override fun invoke(repeatPlayMode: Any?) {
        return com.applovin.exoplayer2.a.a_2.c0(
            target as com.applovin.exoplayer2.a.b_2.a_2,
            repeatPlayMode as com.applovin.exoplayer2.a.b_2
        )
    }

    /**
     * Forwards the downloaded file together with `target`, cast to a list.
     */
    override fun onComplete(file: File) {
        return ModelManager.TaskHandler.Companion.a(target as List<Nothing>, file)
    }

    /**
     * Forwards the code and message together with `target`, cast to a StrategyManager.
     */
    override fun onResult(code: Int, message: String?) {
        StrategyManager.d(target as StrategyManager, code, message)
    }

    /**
     * Hands the finished task to a static helper together with the latch held in `target`,
     * returning the helper's result.
     */
    override fun then(task: Task<Any?>): Any? {
        val latch = target as CountDownLatch
        return Utils.c(latch, task)
    }
}
