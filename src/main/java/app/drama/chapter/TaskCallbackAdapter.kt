/*
 * Adapts one target object to several callback interfaces: each override casts target to the class
 * that callback expects and forwards to it, so a target of the wrong class throws
 * ClassCastException. Callers pick the interface by where they register the instance.
 */
package app.drama.chapter

import android.database.Cursor
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.zenvovia.owner.best.ui.activity.DramaHistoryActivity
import com.zenvovia.owner.best.ui.video.scene.shortvideo.ShortVideoSceneView
import com.zenvovia.owner.best.utils.googlepay.GooglePayUtil
import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import playback.PlaybackRecord
import record.PlaybackRecordRepository
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import scene.ShortVideoSceneListener

class TaskCallbackAdapter(val target: Any?, val type: Int) :
    ShortVideoSceneListener,
    OnRefreshListener,
    ConsumeResponseListener,
    PlaybackRecordRepository.RecordCallback,
    Continuation<Any?, Any?> {
    override fun onDetach() {
        (target as ShortVideoSceneView).sceneViewListener?.onDetach()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (target as DramaHistoryActivity).viewModel.loadHistoryList()
    }


    /**
     * target is treated as an optional no-argument function and is called, if non-null, before the
     * message is built.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        (target as (() -> Any?)?)?.invoke()
        // Logging is disabled here: the message and the shortened tag are built but not written
        val tag = PayDataManager.TAG
        val message = "restoreCheck consume ${billingResult.responseCode} $purchaseToken"
        if (tag != null && tag.length > 23) {
            tag.substring(0, 23)
        }
    }

    fun handlePurchases(billingResult: BillingResult, purchases: List<*>?) {
        // target must be a GooglePayUtil; the result and the possibly null purchase list are
        // passed through unchanged.
        GooglePayUtil.onPurchasesUpdated(target as GooglePayUtil, billingResult, purchases)
    }

    override fun then(task: Task<Any?>): Any? {
        // Hands the task to Crashlytics' Utils.forwardTaskResult with target as the completion
        // source.
        return Utils.forwardTaskResult((target as TaskCompletionSource<*>), task)
    }

    override fun apply(input: Any?): Any? {
        (target as PlaybackRecordRepository).apply {
            // input must be a Cursor whose column 0 is an integer id and column 1 a string; each
            // remaining row marks its record MAX_RETRIES_REACHED and keeps the stored playback
            // value.
            input as Cursor
            val songIdColumn = 0
            val playbackColumn = 1

            while (input.moveToNext()) {
                val id = input.getInt(songIdColumn)
                val playback = input.getString(playbackColumn)

                update(id, PlaybackRecord.State.MAX_RETRIES_REACHED, playback)
            }
        }
        return null
    }

}
