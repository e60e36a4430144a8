package app.callbacks

import android.animation.ValueAnimator
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import app.drama.ui.DramaVideoAdapter
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

/**
 * Shared callback; [kind] selects which behaviour a method runs.
 * Bare static reads only trigger class initialization.
 */
class DatabaseCallback(@JvmField val kind: Int) : n.a_2<Any?, Any?>, com.applovin.exoplayer2.e.l_2, j4.a_2.a_3<Any?>, com.facebook.internal.FeatureManager.Callback, c6.h_2, m6.o_2.a_2<Any?, Any?>, com.google.android.material.internal.k_2.a_2, SuccessContinuation<Any?, Any?> {

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return when (kind) {
            1 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
            else -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
        }
    }

    override fun apply(o: Any?): Any? {
        return when (kind) {
            // Kind 0 expects a q1.b_2; every other kind expects a SQLiteDatabase.
            0 -> (o as q1.b_2).k0()
            else -> {
                val db = o as SQLiteDatabase
                m6.o_2.h
                // DISTINCT keeps each transport context to one row even when it has many events;
                // contexts with no events are left out. The argument array is empty because the
                // query has no placeholders.
                m6.o_2.r(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf<String>()), com.applovin.exoplayer2.a.o_2(7))
            }
        }
    }

    override fun b(animator: ValueAnimator, view: View) {
        // The animator must produce Float values, or the cast throws.
        view.setTranslationX(animator.animatedValue as Float)
    }

    /**
     * The exception is ignored.
     */
    override fun a(e: Exception?) {}

    override fun c(position: Int, list: List<Any?>): Int {
        DramaVideoAdapter.VIEW_TYPE
        // Always 0, whatever the position or list.
        return 0
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return when (kind) {
            1 -> com.applovin.exoplayer2.e.e.d_2.i()
            else -> com.applovin.exoplayer2.e.i.e_2.b()
        }
    }

    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            // Only kind 4 goes to FacebookSdk; every other kind goes to the app-events path.
            4 -> FacebookSdk.g(enabled)
            else -> `AppEventsManager$start$1`.c(enabled)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        // The input must be a FetchResponse; the result is cast without a check.
        return FirebaseRemoteConfig.a(o as ConfigFetchHandler.FetchResponse) as Task<Any?>
    }
}
