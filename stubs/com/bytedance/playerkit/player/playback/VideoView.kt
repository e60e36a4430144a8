package com.bytedance.playerkit.player.playback

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.source.MediaSource
import com.bytedance.playerkit.utils.event.Dispatcher

/**
 * Stand-in for the player kit's video view: holds a data source and, once a playback controller
 * is bound, plays it through that controller's player. It draws a plain black surface.
 */
class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var source: MediaSource? = null
    private var controller: PlaybackController? = null
    var playScene = 0
        private set
    var displayMode = 0
        private set

    init {
        setBackgroundColor(0xFF000000.toInt())
    }

    fun bindDataSource(source: MediaSource) {
        this.source = source
        controller?.player()?.setDataSource(source)
    }

    fun getDataSource(): MediaSource? = source

    fun controller(): PlaybackController? = controller

    fun player(): Player? = controller?.player()

    internal fun attach(controller: PlaybackController?) {
        this.controller = controller
    }

    fun startPlayback() {
        val player = controller?.player() ?: return
        if (player.dataSource !== source) player.setDataSource(source)
        player.start()
    }

    fun pausePlayback() {
        controller?.player()?.pause()
    }

    fun stopPlayback() {
        controller?.player()?.stop()
    }

    fun setPlayScene(scene: Int) {
        playScene = scene
    }

    fun setDisplayMode(mode: Int) {
        displayMode = mode
    }

    fun selectDisplayView(type: Int) {}
}

/** Stand-in for the player kit's playback controller: one player, bound to one video view at a time. */
class PlaybackController {
    private val dispatcher = Dispatcher()
    private var player: Player? = null
    private var videoView: VideoView? = null

    fun bind(videoView: VideoView) {
        if (this.videoView !== videoView) unbind()
        this.videoView = videoView
        videoView.attach(this)
        if (player == null) player = Player(dispatcher)
        videoView.getDataSource()?.let { player!!.setDataSource(it) }
    }

    fun unbind() {
        videoView?.attach(null)
        videoView = null
    }

    fun unbindPlayer() {
        player?.stop()
        player = null
    }

    fun player(): Player? = player

    fun videoView(): VideoView? = videoView

    fun addPlaybackListener(listener: Dispatcher.EventListener) = dispatcher.addEventListener(listener)

    fun removePlaybackListener(listener: Dispatcher.EventListener) = dispatcher.removeEventListener(listener)
}

/** Stand-in for the player kit's layer host: keeps its layers; the plain video view draws none. */
class VideoLayerHost(context: Context) {
    val layers = mutableListOf<Any>()

    fun addLayer(layer: Any) {
        layers.add(layer)
    }

    fun attachToVideoView(videoView: VideoView) {}
}
