/*
 * Drives MainActivity and its three tabs (discover feed, shorts, me) through Robolectric against
 * the Backend test server. Each test signs in first, builds the activity, and then waits on the
 * backend with Backend.waitUntil, because loads finish asynchronously. Screens that a tap opens
 * are checked by reading the started intent from the activity's shadow. The fragments are looked
 * up again on every read.
 */
package com.zenvovia.owner.best.ui.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvovia.owner.best.R
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.HomeFeedFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.home.ProfileFragment
import app.home.ShortVideoFragment
import com.bytedance.playerkit.player.playback.VideoView
import com.zenvovia.owner.best.Backend
import com.zenvovia.owner.best.ui.views.BottomBarItemView
import app.dialog.FeedbackDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.zenvovia.owner.best.DramaApplication
import dagger.hilt.EntryPoints
import di.DramaApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Flattens the view tree depth-first, parent before children. For example, a ViewGroup holding
     * two TextViews yields three views, with the group first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Bar items come back in tree order, so index 1 is the second item as laid out.
     */
    private fun barItems(view: View) = views(view).filterIsInstance<BottomBarItemView>()

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun discoverShowsTheCatalogueRefreshesOpensADramaAtItsSavedChapterAndTheBarSwitchesTabs() {
        Backend.login()
        // History is restored before the activity is built, so the first load already carries the
        // saved chapters.
        Backend.restoreHistory(101, 102, 103, 104, 105)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lambdas like this search the fragment manager on every call, because the fragment may
        // not be attached yet and firstOrNull then yields null.
        val feed = { main.supportFragmentManager.fragments.filterIsInstance<HomeFeedFragment>().firstOrNull() }
        Backend.waitUntil { (feed()?.homeListAdapter?.itemCount ?: 0) > 0 }
        var loads = 0
        // observeForever hands over the current value at once, so loads may already be 1 here.
        // before records that count, and only a later non-empty emission counts as the refresh.
        feed()!!.homeViewModel.homeSections.observeForever { if (!it.isNullOrEmpty()) loads++ }
        val before = loads
        // what pulling down calls: the listener the feed registered
        val layout = feed()!!.binding!!.refreshLayout!!
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(layout) as OnRefreshListener).onRefresh(layout)
        // The refresh is done only when a new non-empty section list has arrived after the
        // listener ran.
        Backend.waitUntil { loads > before }

        // a drama's cell as a person sees it: laid out on the screen, tapped where it shows
        val cell = views(feed()!!.binding!!.recyclerView).first { it.id == R.id.root_layout && it.height > 0 && it.getGlobalVisibleRect(Rect()) }
        // The drama is matched by the title the cell shows; the first section entry with that
        // bookName is taken.
        val title = cell.findViewById<TextView>(R.id.title_tv).text.toString()
        val drama = feed()!!.homeViewModel.homeSections.value!!.flatMap { it.list }.first { it.bookName == title }
        cell.performClick()
        Backend.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, unlike the peek used while
        // waiting.
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, detail.component?.className)
        assertEquals(drama.bookId, detail.getIntExtra(DramaDetailActivity.EXTRA_DETAIL_BOOK_ID, 0))
        // The chapter extra must equal bookId * 1000 + 2. For example, bookId 101 gives 101002.
        assertEquals(drama.bookId * 1000 + 2, detail.getIntExtra(DramaDetailActivity.EXTRA_DETAIL_CHAPTER_ID, 0))

        val bar = barItems(main.mBinding.indicator)
        assertEquals(3, bar.size)
        bar[1].performClick()
        Backend.waitUntil { main.mBinding.viewPager.currentItem == 1 }
        // Pressing back while on the second tab must finish the activity rather than return to the
        // first tab.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun discoverShowsItsEmptyStateWhenTheFirstLoadFailsAndRetries() {
        Backend.login()
        // the session has ended on the backend, so the first load is refused
        Backend.server.sessions.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = { main.supportFragmentManager.fragments.filterIsInstance<HomeFeedFragment>().firstOrNull() }
        Backend.waitUntil { feed()?.binding?.emptyLayout?.visibility == View.VISIBLE }
        // A fresh login makes the retry succeed, so the refresh text's click must replace the
        // empty state with items.
        Backend.login()
        feed()!!.binding!!.refreshText!!.performClick()
        Backend.waitUntil { (feed()!!.homeListAdapter.itemCount) > 0 && feed()!!.binding!!.emptyLayout!!.visibility == View.GONE }
    }

    @Test
    fun discoverAddsNoSectionTwiceAndTakesInTheNewReleasesALaterLoadBrings() {
        Backend.login()
        Backend.server.emptySections += listOf("release", "like")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<HomeFeedFragment>().first()
        Backend.waitUntil { feed.homeListAdapter.itemCount > 0 }
        var loads = 0
        // Every emission counts here, including the current value handed over at once. loads > 1
        // therefore means one new load arrived.
        feed.homeViewModel.homeSections.observeForever { loads++ }
        // the next page after a first page with no dramas to like
        val sections = feed.homeViewModel.sections.size
        // A second page is requested after the first; the section count must not grow, so no
        // section is added twice.
        feed.homeViewModel.loadDramaData(null)
        Backend.waitUntil { loads > 1 }
        assertEquals(sections, feed.homeViewModel.sections.size)

        // a refresh that brings new releases shows them between the lists
        Backend.server.emptySections.clear()
        // Once the release section has dramas again, the concat adapter gains a third adapter, and
        // it must be recommendAdapter at index 2.
        feed.homeViewModel.refreshHome(feed.binding!!.refreshLayout!!)
        Backend.waitUntil { feed.concatAdapter.adapters.size == 3 }
        assertEquals(feed.recommendAdapter, feed.concatAdapter.adapters[2])
    }

    @Test
    fun aRequestWhoseCallerIsCancelledEndsWithIt() = runBlocking {
        Backend.login()
        var answered = false
        // the caller is cancelled while the backend works on its request
        val caller = Job()
        // The hook runs while the backend handles the request, so the cancel lands mid-call.
        Backend.server.onRequest = { caller.cancel() }
        launch(caller) {
            EntryPoints.get(DramaApplication.instance, DramaApi::class.java).netService().getUserInfo()
            answered = true
        }.join()
        // The hook is removed so that no later request is cancelled.
        Backend.server.onRequest = null
        assertFalse(answered)
    }

    @Test
    fun shortsPlaysTheClipsLoadsMoreAtTheEndATapOpensTheDramaAndARefreshReplacesThePages() {
        Backend.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        barItems(main.mBinding.indicator)[1].performClick()
        val shorts = { main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().firstOrNull() }
        Backend.waitUntil { shorts()?.binding?.sceneView?.pageView()?.hasPlay() == true }
        val pages = shorts()!!.binding!!.sceneView!!.pageView()
        val kept = shorts()!!.dramaItems.size
        // Jumping to the last page without animation puts the pager at the end before more clips
        // are asked for.
        pages.setCurrentItem(kept - 1, false)
        // what pulling up at the end asks for
        shorts()!!.viewModel.loadShortVideoList(shorts()!!.binding!!.sceneView!!, false)
        Backend.waitUntil { shorts()!!.dramaItems.size > kept }

        // The page view's first child is the ViewPager2, and that pager's first child is its
        // RecyclerView. The holder at the current position gives the visible VideoView.
        val page = ((pages.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(pages.getCurrentItem())!!.itemView as VideoView
        Backend.waitUntil { page.player()?.isPlaying() == true }
        page.performClick()
        Backend.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, detail.component?.className)
        assertEquals(shorts()!!.dramaItems[pages.getCurrentItem()].bookId, detail.getIntExtra(DramaDetailActivity.EXTRA_DETAIL_BOOK_ID, 0))

        // a refresh (what pulling down calls): the first page's clips replace every page
        shorts()!!.loadDramas()
        Backend.waitUntil { shorts()!!.dramaItems.size == kept }
        Backend.idle(1)
        // The pager's adapter must hold exactly kept pages again, not the pages that were
        // appended.
        assertEquals(kept, (pages.getChildAt(0) as ViewPager2).adapter!!.itemCount)
    }

    @Test
    fun meShowsTheUserCardItsClicksStartTheirScreensAndRateUsSplitsOnFiveStars() {
        Backend.login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        barItems(main.mBinding.indicator)[2].performClick()
        val me = { main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()?.binding }
        // A fresh guest's card shows a name starting with Guest, 0 coins and 50 bonus.
        Backend.waitUntil { me()?.tvName?.text?.startsWith("Guest") == true }
        assertEquals("0", me()!!.tvCoins.text.toString())
        assertEquals("50", me()!!.tvBouns.text.toString())

        val screens = me()!!.run { listOf(llLogin to LoginActivity::class, ctLike to DramaLikeActivity::class,
            ivSetting to SettingActivity::class, ivDetails to ConsumeDetailActivity::class,
            topItems to PayCoinActivity::class, lHistoryAll to DramaHistoryActivity::class) }
        // Each click must start its own screen; nextStartedActivity consumes the intent, so every
        // pass checks only its own.
        for ((view, screen) in screens) {
            view.performClick()
            assertEquals(screen.java.name, shadowOf(main).nextStartedActivity.component?.className)
        }
        // Both a 4-star and a 5-star rating must close the dialog.
        for (stars in listOf(4f, 5f)) {
            me()!!.ctRateUs.performClick()
            val rating = ShadowDialog.getLatestDialog() as FeedbackDialog
            rating.mBinding.ratingbar.rating = stars
            rating.mBinding.btnRateUs.performClick()
            assertFalse(rating.isShowing)
        }
        Backend.idle(1)
        assertEquals("Thank for your feedback", ShadowToast.getTextOfLatestToast())
        // The store intent is read from the application's shadow, not the activity's. It must
        // point at this package on the market.
        val store = shadowOf(main.application).nextStartedActivity
        assertEquals("market://details?id=${main.packageName}", store.dataString)
    }
}
