package app.callbacks

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.search.SearchView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import scene.SceneViewListener

/**
 * Shared callback over a single [target]; each method casts it to the type it needs.
 * Bare static reads only trigger class initialization.
 */
class LoadMoreCallback(@JvmField val target: Any?, kind: Int) : n.a_2<Any?, Any?>, com.applovin.exoplayer2.h.s_2.a_2, SceneViewListener, Observer<Any?>, m6.o_2.a_2<Any?, Any?>, p0.k_2, o0.y_2, Continuation<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        // The target must be an m6.o_2 and the input a SQLiteDatabase.
        val store = target as m6.o_2
        val db = o as SQLiteDatabase
        m6.o_2.h
        // Dropped-event rows are deleted before the upload time is updated. The value of
        // store.d.time is concatenated straight into the SQL text.
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.d.time).execute()
        return null
    }

    override fun onLoadMore() {
        val activity = target as DramaDetailActivity
        DramaDetailActivity.Companion
        val binding = activity.mBinding
        // The load runs only when binding, scene view and user data are all present; otherwise the
        // call does nothing.
        if (binding != null) {
            val sceneView = binding.sceneView
            if (sceneView != null) {
                Log.d("jdoe", "DramaDetailActivity loadMore")
                val userResBean = activity.userInfo
                if (userResBean != null) {
                    val bookAutoPay = userResBean.bookAutoPay
                    activity.viewModel.loadMore(sceneView, false, activity.bookId, activity.chapterIndex, bookAutoPay, activity.entrance)
                }
            }
        }
    }

    override fun b(view: View, insets: o0.j1): o0.j1 {
        SearchView.a(target as SearchView, insets)
        // The same insets object passed in is returned.
        return insets
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        DramaDetailActivity.Companion
        (target as (Any?) -> Any?).invoke(value)
    }

    override fun then(task: Task<Any?>): Any? {
        return FirebaseRemoteConfig.h(target as Task<*>, task)
    }

    override fun perform(view: View, arguments: p0.k_2.a_2?): Boolean {
        BottomSheetDragHandleView.o
        // The result of a() becomes the accessibility action's result.
        return (target as BottomSheetDragHandleView).a()
    }

    override fun createProgressiveMediaExtractor(): com.applovin.exoplayer2.h.s_2 {
        return com.applovin.exoplayer2.h.u_2.a_2.b(target as com.applovin.exoplayer2.e.l_2)
    }
}
