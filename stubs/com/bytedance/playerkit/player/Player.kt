package com.bytedance.playerkit.player

import android.os.SystemClock
import com.bytedance.playerkit.player.event.PlayerException
import com.bytedance.playerkit.player.event.StateError
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.playerkit.utils.event.Event

/**
 * Stand-in for the player kit's player (a renderer, not rebuilt): it decodes nothing, but keeps its
 * data source, play state, looping and a position on the clock over a fixed duration, and tells the
 * dispatcher's listeners: START 1003, PAUSE 1004, rendering start 3004, completion 2008, and
 * ERROR 2009 for a source without an address.
 */
class Player(private val dispatcher: Dispatcher) {
    var dataSource: MediaSource? = null
        private set
    private var startedAt = 0L
    private var positionAtStart = 0L
    private var playing = false
    private var looping = false

    fun setDataSource(source: MediaSource?) {
        dataSource = source
        playing = false
        positionAtStart = 0
    }

    fun start() {
        if (dataSource?.url.isNullOrEmpty()) {
            dispatcher.dispatch(StateError(PlayerException(-499897, "no source to play")))
            return
        }
        if (playing) return
        if (isCompleted()) positionAtStart = 0
        playing = true
        startedAt = SystemClock.uptimeMillis()
        dispatcher.dispatch(Event(1003))
        dispatcher.dispatch(Event(3004))
    }

    fun pause() {
        if (!playing) return
        positionAtStart = getCurrentPosition()
        playing = false
        dispatcher.dispatch(Event(1004))
    }

    fun stop() {
        if (playing) pause()
        positionAtStart = 0
    }

    fun getCurrentPosition(): Long {
        if (!playing) return positionAtStart
        val elapsed = positionAtStart + SystemClock.uptimeMillis() - startedAt
        return if (looping) elapsed % DURATION_MS else minOf(elapsed, DURATION_MS)
    }

    fun seekTo(position: Long) {
        positionAtStart = position.coerceIn(0, DURATION_MS)
        startedAt = SystemClock.uptimeMillis()
    }

    fun isPlaying() = playing && !isCompleted()

    fun isPaused() = !playing

    fun isCompleted() = !looping && (if (playing) positionAtStart + SystemClock.uptimeMillis() - startedAt else positionAtStart) >= DURATION_MS

    fun isLooping() = looping

    fun setLooping(looping: Boolean) {
        this.looping = looping
    }

    companion object {
        /** Every stand-in video lasts a minute. */
        const val DURATION_MS = 60_000L
    }
}
