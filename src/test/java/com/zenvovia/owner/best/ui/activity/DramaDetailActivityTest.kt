package com.zenvovia.owner.best.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.playerkit.player.playback.VideoView
import app.util.AppUtils
import com.android.billingclient.api.BillingClient
import com.zenvovia.owner.best.Backend
import com.zenvovia.owner.best.DramaApplication
import server.BackendServer
import dagger.hilt.EntryPoints
import di.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private fun open(bookId: Int, chapterId: Int): DramaDetailActivity {
    Backend.login()
    Backend.waitUntil { AppUtils.getPrimaryUser() != null }
    DramaDetailActivity.start(DramaApplication.instance, bookId, chapterId, 0, 6, "${Backend.server.baseUrl}/media/cover/$bookId.png", 0, 0)
    val intent = shadowOf(DramaApplication.instance).nextStartedActivity
    return Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get()
}

/** The address the current page plays, or null. */
private fun playing(detail: DramaDetailActivity): String? {
    val pages = (detail.mBinding.sceneView.pageView().getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
    val page = pages.findViewHolderForAdapterPosition(detail.mBinding.sceneView.pageView().getCurrentItem())?.itemView as? VideoView
    return page?.getDataSource()?.url?.takeIf { page.player()?.isPlaying() == true }
}

/** A drama opened at its first chapter, once that plays. */
private fun openPlaying(bookId: Int) = open(bookId, bookId * 1000 + 1).also { detail ->
    Backend.waitUntil { playing(detail) == video(bookId * 1000 + 1) }
}

private fun video(chapterId: Int) = "${Backend.server.baseUrl}/media/video/$chapterId.mp4"

@RunWith(RobolectricTestRunner::class)
class DramaDetailActivityTest {

    @Test
    fun theLongVideoScreenPlaysTheChapterItIsStartedAt() {
        Backend.login()
        DramaDetailLongActivity.start(DramaApplication.instance, 102, 102002, 0)
        val intent = shadowOf(DramaApplication.instance).nextStartedActivity
        val screen = Robolectric.buildActivity(DramaDetailLongActivity::class.java, intent).setup()
        val long = screen.get()
        Backend.waitUntil { long.videoView?.player()?.isPlaying() == true }
        assertEquals(video(102002), long.videoView!!.getDataSource()?.url)
        // a video the user paused stays paused when the app comes back
        long.videoView!!.pausePlayback()
        screen.pause().resume()
        assertFalse(long.videoView!!.player()!!.isPlaying())
    }

    @Test
    fun opensADramaAtAChapterPlaysItAndSwipesToTheNext() {
        val detail = open(101, 101002)
        Backend.waitUntil { playing(detail) == video(101002) }
        assertEquals(101003, detail.nextChapterId)
        detail.mBinding.sceneView.pageView().setCurrentItem(2, false)
        Backend.waitUntil { playing(detail) == video(101003) }
    }

    @Test
    fun reachingTheLastChapterOpensAnotherDrama() {
        // the last chapter's page asks the screen for more (DramaDetailListener.loadMore), as pulling up there does
        val detail = open(105, 105006)
        Backend.waitUntil { detail.bookId != 105 && playing(detail) == video(detail.chapterId) }
        // moving to the new drama's first page was not taken for a swipe back to the old one's previous chapter
        assertFalse(DramaApplication.isLoadPrevious)
    }

    @Test
    fun likeBookmarkAndAutoUnlockReachTheBackend() {
        val detail = openPlaying(102)
        val user = Backend.guest()
        detail.mBinding.likeLayout.performClick()
        detail.mBinding.bookmarkLayout.performClick()
        Backend.waitUntil { detail.isAgree && detail.isCollect && user.likes.containsKey(102) && user.follows.containsKey(102) }
        detail.mBinding.likeLayout.performClick()
        Backend.waitUntil { !user.likes.containsKey(102) }

        // a new guest has auto-unlock off; the switch turns it on
        assertFalse(detail.mBinding.checkAutoIcon.isSelected)
        detail.mBinding.checkAutoIcon.performClick()
        Backend.waitUntil { user.autoPay == 1 && detail.mBinding.checkAutoIcon.isSelected }
    }

    @Test
    fun countsFromAThousandOnAreShortened() {
        // 1234 other viewers like drama 104 and 25000 follow it
        repeat(25000) { i -> Backend.server.users += BackendServer.User(-1 - i, 0, 0).apply { if (i < 1234) likes[104] = 1; follows[104] = 1 } }
        val detail = openPlaying(104)
        assertEquals("1.23k", detail.mBinding.likeText.text.toString())
        assertEquals("2.5w", detail.mBinding.bookmarkText.text.toString())
    }

    @Test
    fun theEpisodePanelPlaysThePickedEpisodeAndBackSavesTheProgress() {
        val detail = openPlaying(103)
        val user = Backend.guest()
        detail.mBinding.episodeLayout.performClick()
        Backend.waitUntil { detail.listAdapter.itemCount == 6 && detail.mBinding.listRecycler.childCount == 6 }
        detail.mBinding.listRecycler.getChildAt(2).performClick()
        Backend.waitUntil { playing(detail) == video(103003) }
        // with three episodes a range, the first range marks episode 3, its last, as playing
        detail.episodePageSize = 3
        detail.episodeTagAdapter.onItemClick!!.onItemClick(0, "1～3")
        assertEquals(2, detail.listAdapter.selectedPosition)

        detail.mBinding.backIcon.performClick()
        Backend.waitUntil { user.history[103]?.get("chapterId")?.asInt == 103003 }
        val saved = runBlocking { EntryPoints.get(DramaApplication.instance, ApiService::class.java).database().getDramaDao().findById(103) }
        assertEquals(103003, saved!!.current)
        assertTrue(detail.isFinishing)
    }
}

/** In its own class, so its coin dialog starts in a fresh process as the billing connection does. */
@RunWith(RobolectricTestRunner::class)
class DramaDetailUnlockTest {
    @Test
    fun aLockedEpisodeIsUnlockedWithCoinsOrThroughTheCoinDialog() {
        val detail = open(101, 101004)
        val user = Backend.guest()
        Backend.waitUntil { detail.mBinding.unlockContainer.visibility == View.VISIBLE }
        detail.mBinding.unlockLayout.performClick()
        Backend.waitUntil { playing(detail) == video(101004) }
        assertEquals(50 - 20, user.awardAmount)

        // the bonus is spent elsewhere; the app hears of it on its next user-info refresh
        user.awardAmount = 10
        DramaApplication.applicationModel.sendUpdateUserInfo()
        Backend.waitUntil { detail.userInfo?.awardAmount == 10 }
        detail.mBinding.sceneView.pageView().setCurrentItem(4, false)
        Backend.waitUntil { detail.mBinding.unlockContainer.visibility == View.VISIBLE && detail.chapterId == 101005 }
        detail.mBinding.unlockLayout.performClick()
        val toDialog = shadowOf(detail).nextStartedActivity
        assertEquals(PayCoinDialogActivity::class.java.name, toDialog.component?.className)
        assertEquals(10, user.awardAmount)

        // the coin dialog: a paid purchase closes it and the chapter unlocks
        val dialog = Robolectric.buildActivity(PayCoinDialogActivity::class.java, toDialog).setup().get()
        Backend.waitUntil { dialog.mBinding.rv.childCount > 1 }
        BillingClient.approveNextPurchase("token-2")
        dialog.mBinding.rv.getChildAt(0).performClick()
        Backend.waitUntil { dialog.isFinishing && playing(detail) == video(101005) }
    }
}
