package app.callbacks

import android.animation.ValueAnimator
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.drama.chapter.FooterAdapter
import com.applovin.exoplayer2.ab_2
import com.applovin.exoplayer2.an
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer

/**
 * Shared callback; [kind] selects which behaviour a method runs.
 * Bare static reads only trigger class initialization.
 */
class DispatchCallback(@JvmField val kind: Int) : n.a_2<Any?, Any?>, com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.l.p.a_2<Any?>, j4.a_2.a_3<Any?>, com.facebook.internal.FeatureManager.Callback, m6.o_2.a_2<Any?, Any?>, com.google.android.material.internal.k_2.a_2, c6.e_2<Any?, Any?>, SuccessContinuation<Any?, Any?> {

    /**
     * Every kind takes the same call, and the extractor factory passed on is this callback itself.
     */
    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return when (kind) {
            2 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
            else -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
        }
    }

    /**
     * Kind 9 expects a Cursor and every other kind a CrashlyticsReport; any other input type
     * throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            9 -> {
                val cursor = o as Cursor
                m6.o_2.h
                // Reads at most one row: an empty cursor gives null, otherwise column 0 of the
                // next row as a Long.
                if (!cursor.moveToNext()) null else cursor.getLong(0)
            }
            else -> DataTransportCrashlyticsReportSender.a(o as CrashlyticsReport)
        }
    }

    override fun b(animator: ValueAnimator, view: View) {
        // The animator must produce Float values; an Int-valued animator throws ClassCastException
        // here.
        view.setAlpha(animator.animatedValue as Float)
    }

    override fun c(position: Int, list: List<Any?>): Int {
        FooterAdapter.FOOTER_TYPE
        // Always 0, whatever the position or list.
        return 0
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return when (kind) {
            // Kind 2 selects one extractor set; every other kind selects the other.
            2 -> com.applovin.exoplayer2.e.c.b_2.e()
            else -> com.applovin.exoplayer2.e.i.c_2.b()
        }
    }

    override fun evaluate(value0: Int, value1: Int, value2: Int, value3: Int, value4: Int): Boolean {
        return com.applovin.exoplayer2.g.e.g_2.c(value0, value1, value2, value3, value4)
    }

    override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return when (kind) {
            // Only kind 1 uses the first factory; all other kinds fall to the second.
            1 -> ab_2.e_2.b(bundle)
            else -> com.applovin.exoplayer2.m.o_2.b(bundle)
        }
    }

    override fun invoke(o: Any?) {
        (o as an.b_2).b()
    }

    override fun onCompleted(enabled: Boolean) {
        FacebookSdk.e(enabled)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        // The input must be a ConfigContainer; the result is cast without a check.
        return FirebaseRemoteConfig.e(o as ConfigContainer) as Task<Any?>
    }
}
