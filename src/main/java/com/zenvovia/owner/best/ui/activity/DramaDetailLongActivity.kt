/*
 * Plays one drama chapter in a full-screen player. initView reads the book, chapter and recommend
 * values from the launch intent. It builds a VideoView with a stack of UI layers and a playback
 * controller and places it in the container. It then asks the view model to load the detail and
 * hands detail updates to a chapter-source handler bound to this activity. The lifecycle overrides
 * share the videoView field and the skipResume flag: onPause decides whether onResume restarts
 * playback, while back press and destroy stop the player and clear the field.
 */
package com.zenvovia.owner.best.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import layers.CompletionLayer
import layers.ControlLayer
import layers.GestureLayer
import layers.LoadingLayer
import layers.ProgressLayer
import layers.SpeedLayer
import layers.TitleLayer
import app.binding.DramaDetailLongBinding
import app.drama.chapter.ChapterSourceHandler
import app.home.refresh.FunctionObserver

import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.player.source.MediaSource
import com.zenvovia.owner.best.ui.base.BaseBindingActivity
import com.zenvovia.owner.best.ui.viewmodel.DramaDetailLongViewModel
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBindingActivity::class)
class DramaDetailLongActivity : Hilt_DramaDetailLongActivity<DramaDetailLongBinding>() {
    private val viewModel by viewModels<DramaDetailLongViewModel>()
    var mediaSource: MediaSource? = null
    private var bookId: Int = 0
    private var isRecommend: Int = 0
    /**
     * Defaults to 1, the same value used when the intent lacks the chapter extra.
     */
    private var chapterId: Int = 1

    var videoView: VideoView? = null
    /**
     * Starts true so the first onResume, which comes before any pause, does not call
     * startPlayback. After that, onPause sets it whenever a view exists.
     */
    private var skipResume = true

    fun play() {
        videoView?.startPlayback()
    }

    override fun onBackPressed() {
        videoView?.let {
            it.stopPlayback()
            // The field is cleared after unbinding, so the later onPause and onDestroy find no
            // view to pause or stop.
            videoView?.controller()?.unbindPlayer()
            videoView = null
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.let {
            it.stopPlayback()
            videoView = null
        }
    }

    override fun onPause() {
        super.onPause()
        videoView?.let {
            val player = it.player()
            // Paused or finished playback is left alone; anything else is paused and resumed in onResume
            if (player != null && (player.isPaused() || (!player.isLooping() && player.isCompleted()))) {
                // Example: a non-looping clip that has completed sets this flag, so returning to
                // the screen does not replay it.
                skipResume = true
            } else {
                skipResume = false
                videoView?.pausePlayback()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!skipResume)
            videoView?.startPlayback()
        skipResume = false
    }

    override fun initView(binding: DramaDetailLongBinding) {
        ImmersionBar.with(this)
                .titleBar(mBinding.backButton)
                .statusBarDarkFont(false)
                .init()
        // Missing extras fall back to book 0, chapter 1 and recommend 0.
        intent?.let {
            bookId = it.getIntExtra(EXTRA_DETAIL_BOOK_ID, 0)
            chapterId = it.getIntExtra(EXTRA_DETAIL_CHAPTER_ID, 1)
            isRecommend = it.getIntExtra(EXTRA_DETAIL_IS_RECOMMEND, 0)
        }
        // video view创建
        val videoView = VideoView(this)
        val videoLayerHost = VideoLayerHost(this)
        //添加UI层
        videoLayerHost.addLayer(TitleLayer())
        videoLayerHost.addLayer(ControlLayer())
        videoLayerHost.addLayer(SpeedLayer())
        videoLayerHost.addLayer(GestureLayer())
        videoLayerHost.addLayer(ProgressLayer())
        videoLayerHost.addLayer(CompletionLayer())
        videoLayerHost.addLayer(LoadingLayer())
        videoLayerHost.attachToVideoView(videoView)

        videoView.setBackgroundColor(resources.getColor(android.R.color.black))
        videoView.setDisplayMode(3)
        videoView.selectDisplayView(0)

        val playbackController = PlaybackController()
        // The controller is bound before the view is stored in the field, so play() and the
        // lifecycle overrides act on a view that already has a controller.
        playbackController.bind(videoView)

        this.videoView = videoView
        // If the binding has no container, the view is kept in the field but not added to the
        // layout.
        mBinding.videoViewContainer?.let {
            it.addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        }
        videoView.setPlayScene(4)
        mBinding.backButton.setOnClickListener {
            finish()
        }

        // The intent values are copied into locals for the coroutine, which runs in the view
        // model's scope and so outlives this activity instance.
        val detailViewModel = viewModel
        val dramaId = bookId
        val chapter = chapterId
        val recommend = isRecommend
        Log.d(TAG, "loadData, drama dramaId = $dramaId chapterId = $chapter")
        detailViewModel.viewModelScope.launch {
            detailViewModel.loadDetail(dramaId, chapter, 1, recommend)
        }

        // With this activity as the owner, detail updates arrive only while it is at least
        // started, and the observer is removed on destroy.
        detailViewModel.detail.observe(this, FunctionObserver(ChapterSourceHandler(this)))
    }

    companion object {
        private const val TAG = "DramaDetailViewModel"
        const val EXTRA_DETAIL_BOOK_ID = "extra_detail_book_id"
        const val EXTRA_DETAIL_CHAPTER_ID = "extra_detail_chapter_id"
        const val EXTRA_DETAIL_IS_RECOMMEND = "extra_detail_is_recommend"

        @JvmStatic
        fun start(context: Context, bookId: Int, chapterId: Int, isRecommend: Int) {
            val intent = Intent(context, DramaDetailLongActivity::class.java).apply {
                putExtra(EXTRA_DETAIL_BOOK_ID, bookId)
                putExtra(EXTRA_DETAIL_CHAPTER_ID, chapterId)
                putExtra(EXTRA_DETAIL_IS_RECOMMEND, isRecommend)
            }
            context.startActivity(intent)
        }
    }
}
