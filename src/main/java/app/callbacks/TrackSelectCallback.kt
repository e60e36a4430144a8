/*
 * Implements many single-method callback interfaces on one object, and kind picks the delegate in
 * fromBundle, apply, createExtractors, onCompleted and selectTrack. The methods accept, b and a
 * behave the same for every kind. Any kind that no branch names falls to the else branch, so an
 * unexpected kind gets that default without error. Only selectTrack's default branch and apply's
 * Cursor branch contain logic of their own.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.applovin.exoplayer2.az
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.player.source.Track
import com.bytedance.playerkit.player.source.TrackSelector
import com.zenvovia.owner.best.DramaApplication
import com.facebook.FacebookSdk
import com.facebook.appevents.`AppEventsManager$start$1`
import player.TrackSelectors

/**
 * Shared callback; [kind] selects which behaviour a method runs.
 * Bare static reads only trigger class initialization.
 */
class TrackSelectCallback(@JvmField val kind: Int) : n.a_2<Any?, Any?>, com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>, com.applovin.exoplayer2.l.h_2<Any?>, com.applovin.exoplayer2.e.l_2, TrackSelector, com.facebook.internal.FeatureManager.Callback, m6.o_2.a_2<Any?, Any?>, com.google.android.material.internal.k_2.a_2 {

    override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 {
        // Kinds 1 and 5 have their own readers, and every other kind uses the default one.
        return when (kind) {
            1 -> az.c(bundle)
            5 -> com.applovin.exoplayer2.h.a.a_2.b(bundle)
            else -> com.applovin.exoplayer2.p.b(bundle)
        }
    }

    override fun apply(o: Any?): Any? {
        return when (kind) {
            // Kind 0 casts the input and returns its C() result. Every other kind expects a
            // Cursor.
            0 -> (o as q1.b_2).C()
            else -> {
                val cursor = o as Cursor
                m6.o_2.h
                // The result is true when the cursor holds at least one row, so an empty cursor
                // gives false. The cursor is not moved or closed here.
                cursor.count > 0
            }
        }
    }

    override fun accept(o: Any?) {
        (o as com.applovin.exoplayer2.d.g_2.a_2).b()
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return when (kind) {
            3 -> com.applovin.exoplayer2.e.f.d_2.e()
            else -> com.applovin.exoplayer2.e.i.w_2.b()
        }
    }

    override fun b(animator: ValueAnimator, view: View) {
        view.alpha = animator.animatedValue as Float
    }

    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            9 -> FacebookSdk.b(enabled)
            else -> `AppEventsManager$start$1`.f(enabled)
        }
    }

    override fun selectTrack(type: Int, count: Int, tracks: List<Track>, source: MediaSource): Track {
        return when (kind) {
            7 -> TrackSelectors.selectTrack(type, count, tracks, source)
            else -> {
                DramaApplication.appName
                // prefer the 720p track, otherwise the first one
                for (track in tracks) {
                    // A track whose quality is null is skipped. With tracks at 480, 720 and 1080
                    // the 720 track is returned, and when two tracks are at 720 the first in list
                    // order wins.
                    if (track.quality?.qualityRes == 720) {
                        return track
                    }
                }
                // When no track is 720 the first track is used, and an empty list throws
                // IndexOutOfBoundsException here.
                return tracks[0]
            }
        }
    }

    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return when (kind) {
            // Both branches make the same call, so kind has no effect in this method.
            3 -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
            else -> com.applovin.exoplayer2.e.b0_2.a(this, uri, map)
        }
    }
}
