/*
 * Ties a home feed fragment's video playback to a lifecycle: playback pauses on pause, restarts on
 * resume, and is stopped and released on destroy. The fragment's interceptStartPlaybackOnResume
 * flag carries one decision from onPause to the next onResume. That flag is reset after each
 * resume.
 */
package com.zenvovia.owner.best.ui.fragment

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.home.HomeFeedFragment

class HomeRefreshLifecycleObserver(
    private val fragment: HomeFeedFragment
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.d("play_view", "lifecycle onResume mInterceptStartPlaybackOnResume = " + fragment.interceptStartPlaybackOnResume)
        // Skips the restart when onPause found the video already paused or finished; the flag is
        // cleared afterwards either way, so it affects only one resume.
        if(!fragment.interceptStartPlaybackOnResume){
            fragment.videoView?.startPlayback()
        }
        fragment.interceptStartPlaybackOnResume = false
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.d("play_view", "lifecycle onPause mInterceptStartPlaybackOnResume = " + fragment.interceptStartPlaybackOnResume)
        val videoView = fragment.videoView
        // With no video view, the flag is left as it was.
        if (videoView != null) {
            val player = videoView.player()
            // A paused video, or a completed one that does not loop, is left as is and flagged so
            // onResume won't restart it. Anything else is paused.
            if (player != null && (player.isPaused() || (!player.isLooping() && player.isCompleted()))) {
                fragment.interceptStartPlaybackOnResume = true
            } else {
                fragment.interceptStartPlaybackOnResume = false
                fragment.videoView?.pausePlayback()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Log.d("play_view", "lifecycle onDestroy")
        // Stops playback before dropping the reference, then unbinds the controller's player.
        fragment.videoView?.stopPlayback()
        fragment.videoView = null
        fragment.playbackController?.unbindPlayer()
    }
}
