/*
 * Checks the three lists reachable from Me. The test seeds the backend's guest record directly (a
 * like, a restored history entry, a coin log entry) and then builds each screen. For likes and
 * history, it waits for a single row and taps it, and the book id carried to the detail screen is
 * compared with the seeded one. For coin details, it checks the row and the empty state.
 */
package com.zenvovia.owner.best.ui.activity

import android.app.Activity
import android.view.View
import com.zenvovia.owner.best.R
import androidx.recyclerview.widget.RecyclerView
import com.zenvovia.owner.best.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lists reached from Me: likes, history and coin details. */
@RunWith(RobolectricTestRunner::class)
class MeListsTest {

    /**
     * Signs in, then returns the backend's record of that guest so the tests can seed it before a
     * screen loads.
     */
    private fun guest() = Backend.login().let { Backend.guest() }

    /** Waits for one row in the list, taps it, and gives the drama the detail screen opens. */
    private fun tapTheOnlyRow(screen: Activity, list: () -> RecyclerView?): Int {
        // The wait ends only at exactly one row; none or several keep it waiting.
        Backend.waitUntil { list()?.childCount == 1 }
        // The tap goes to the row's root_layout, the view that carries the click.
        list()!!.getChildAt(0).findViewById<View>(R.id.root_layout).performClick()
        Backend.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The intent is consumed, and a missing book id reads as 0.
        return shadowOf(screen).nextStartedActivity.getIntExtra(DramaDetailActivity.EXTRA_DETAIL_BOOK_ID, 0)
    }

    @Test
    fun likesListsTheLikedDramaAndOpensIt() {
        // The like is seeded before the screen is built, so the first load lists it.
        guest().likes[104] = 104001
        val likes = Robolectric.buildActivity(DramaLikeActivity::class.java).setup().get()
        assertEquals(104, tapTheOnlyRow(likes) { likes.mBinding?.listRecyclerView })
    }

    @Test
    fun historyRestoredOnFirstRunIsListedAndOpens() {
        Backend.login()
        Backend.restoreHistory(105)
        val history = Robolectric.buildActivity(DramaHistoryActivity::class.java).setup().get()
        assertEquals(105, tapTheOnlyRow(history) { history.mBinding?.listRecyclerView })
    }

    @Test
    fun coinDetailsListTheCoinMovementsAndShowTheEmptyStateForPoints() {
        guest().log.add(mapOf("id" to 1, "type" to 10, "amount" to 100, "awardAmount" to 0, "memo" to "Recharge", "memoCode" to 351, "createdAt" to "2026-12-16 10:00:00"))
        val details = Robolectric.buildActivity(ConsumeDetailActivity::class.java).setup().get()
        Backend.waitUntil { details.mBinding.rvDetails.childCount == 1 }
        assertEquals(View.GONE, details.mBinding.gEmptyRecord.visibility)
        // Switching the filter to rb_this_month must end with the empty-record group showing.
        details.mBinding.rgType.check(R.id.rb_this_month)
        Backend.waitUntil { details.mBinding.gEmptyRecord.visibility == View.VISIBLE }
    }
}
