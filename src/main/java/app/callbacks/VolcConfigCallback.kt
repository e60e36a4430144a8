/*
 * Implements many single-method callback interfaces on one object. Kind selects a delegate only in
 * apply, onCompleted and fromBundle, and the other methods act the same for every instance. Any
 * kind that no branch names takes the else branch. updateVolcConfig has its own logic: when a
 * media source's quality config has startup ABR on, it clears the user's selected quality.
 */
package app.callbacks

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.volcengine.VolcConfig
import com.bytedance.playerkit.player.volcengine.VolcConfigUpdater
import com.zenvovia.owner.best.DramaApplication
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
class VolcConfigCallback(@JvmField val kind: Int) : n.a_2<Any?, Any?>, com.applovin.exoplayer2.l.h_2<Any?>, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, VolcConfigUpdater, com.facebook.internal.FeatureManager.Callback, m6.o_2.a_2<Any?, Any?>, SuccessContinuation<Any?, Any?> {

    override fun updateVolcConfig(mediaSource: MediaSource) {
        DramaApplication.appName
        val volcConfig: VolcConfig = VolcConfig.get(mediaSource)
        val qualityConfig = volcConfig.qualityConfig
        // The == true test treats a null quality config and a false flag alike, and in both cases
        // the config is left unchanged.
        if (qualityConfig?.enableStartupABR == true) {
            qualityConfig.userSelectedQuality = null
        }
    }

    override fun apply(o: Any?): Any? {
        return when (kind) {
            // Kind 0 ignores the input and returns null.
            0 -> null
            else -> {
                val cursor = o as Cursor
                m6.o_2.h
                // Reads column 0 of the next row as a Long. An empty or exhausted cursor gives 0L,
                // so a stored 0 and a missing row look the same to the caller. The cursor is
                // advanced and not closed.
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
        }
    }

    override fun accept(o: Any?) {
        (o as com.applovin.exoplayer2.d.g_2.a_2).c()
    }

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.j.a_2.d()
    }

    override fun evaluate(value0: Int, value1: Int, value2: Int, value3: Int, value4: Int): Boolean {
        return com.applovin.exoplayer2.e.f.d_2.f(value0, value1, value2, value3, value4)
    }

    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            // Only kind 7 goes to FacebookSdk, and every other kind goes to the other helper with
            // enabled passed unchanged.
            7 -> FacebookSdk.c(enabled)
            else -> `AppEventsManager$start$1`.a(enabled)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        // Any input that is not a FetchResponse throws ClassCastException, and the returned task
        // is cast without a check.
        return FirebaseRemoteConfig.c(o as ConfigFetchHandler.FetchResponse) as Task<Any?>
    }

    override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        return when (kind) {
            // Kind 4 uses its own reader, and every other kind uses the default one.
            4 -> com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle)
            else -> com.applovin.exoplayer2.v_2.b(bundle)
        }
    }
}
