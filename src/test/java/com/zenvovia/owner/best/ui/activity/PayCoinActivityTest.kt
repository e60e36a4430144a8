package com.zenvovia.owner.best.ui.activity

import android.content.Intent
import app.drama.chapter.FooterAdapter
import app.util.AppUtils
import com.android.billingclient.api.BillingClient
import com.zenvovia.owner.best.Backend
import com.zenvovia.owner.best.DramaApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in guest's coin store, once its goods are shown. */
private fun openStore(): PayCoinActivity {
    Backend.login()
    Backend.waitUntil { AppUtils.getPrimaryUser() != null }
    val store = Robolectric.buildActivity(PayCoinActivity::class.java).setup().get()
    Backend.waitUntil { store.payListAdapter.itemCount > 0 && store.mBinding.rv.childCount > 1 }
    return store
}

@RunWith(RobolectricTestRunner::class)
class PayCoinActivityTest {

    @Test
    fun buyingThroughBillingCreditsOnceAndTheGoodsFiltersFollowTheUser() {
        val store = openStore()
        val user = Backend.guest()
        val starter = store.payListAdapter.getItem(0)!!
        assertEquals("Starter Offer", starter.icon1)

        // billing answers unpaid unless the test approves the purchase
        store.mBinding.rv.getChildAt(0).performClick()
        Backend.idle(2)
        assertEquals(0, user.amount)

        BillingClient.approveNextPurchase("token-1")
        store.mBinding.rv.getChildAt(0).performClick()
        Backend.waitUntil { user.amount == starter.coins && user.awardAmount == 50 + starter.giving }
        // the restore check sends the same token again once it is consumed: credited once
        Backend.idle(2)
        assertEquals(starter.coins, user.amount)
        assertEquals(listOf("token-1"), Backend.server.orders.keys.toList())

        // a user who has paid is no longer offered the starter goods (user info as the next start reads it)
        DramaApplication.applicationModel.sendUpdateUserInfo()
        Backend.waitUntil { AppUtils.getPrimaryUser()?.isPayUser == 1 }
        val again = Robolectric.buildActivity(PayCoinActivity::class.java).setup().get()
        Backend.waitUntil { again.payListAdapter.itemCount > 0 }
        assertTrue((0 until again.payListAdapter.itemCount).none { again.payListAdapter.getItem(it)!!.icon1 == "Starter Offer" })

        // buying the VIP goods makes a VIP, who is no longer offered them
        val vip = (0 until again.payListAdapter.itemCount).first { again.payListAdapter.getItem(it)!!.adapter_item_type == 1 }
        BillingClient.approveNextPurchase("token-vip")
        again.mBinding.rv.getChildAt(vip).performClick()
        Backend.waitUntil { AppUtils.getPrimaryUser()?.isVip == true }
        val third = Robolectric.buildActivity(PayCoinActivity::class.java).setup().get()
        Backend.waitUntil { third.payListAdapter.itemCount > 0 }
        assertTrue((0 until third.payListAdapter.itemCount).none { third.payListAdapter.getItem(it)!!.adapter_item_type == 1 })
    }

}

/** In its own class: billing's client and its purchases live as long as the process. */
@RunWith(RobolectricTestRunner::class)
class UnfinishedPurchaseTest {

    @Test
    fun aPurchaseTheBackendNeverCreditedIsSentAgainOnRestoreAndCreditedOnce() {
        val store = openStore()
        val goods = store.payListAdapter.getItem(1)!!
        // a credited purchase: its consume has asked for a restore check already
        BillingClient.approveNextPurchase("token-credited")
        store.mBinding.rv.getChildAt(1).performClick()
        Backend.waitUntil { Backend.guest().amount == goods.coins }
        // paid in billing, but the backend refuses the order (the session has ended)
        Backend.server.sessions.clear()
        BillingClient.approveNextPurchase("token-unfinished")
        store.mBinding.rv.getChildAt(1).performClick()
        Backend.idle(2)
        assertEquals(setOf("token-credited"), Backend.server.orders.keys)

        // signed in again, the restore sends the purchase billing still holds
        Backend.login()
        val user = Backend.guest()
        store.mBinding.restoreBtn.performClick()
        Backend.waitUntil { user.amount == goods.coins }
        Backend.idle(2)
        assertEquals(goods.coins, user.amount)
        assertEquals(setOf("token-credited", "token-unfinished"), Backend.server.orders.keys)
    }
}

/** In its own class: the store here is a fresh start's, as billing's client and the user live as long as the process. */
@RunWith(RobolectricTestRunner::class)
class StoreSupportMailTest {
    @Test
    fun theSupportLinkWritesAMailWithTheSystemInfo() {
        val rv = openStore().mBinding.rv
        val last = rv.adapter!!.itemCount - 1
        rv.scrollToPosition(last)
        Backend.waitUntil { rv.findViewHolderForAdapterPosition(last) != null }
        (rv.findViewHolderForAdapterPosition(last) as FooterAdapter.FooterViewHolder).footerBinding.serviceTv.performClick()
        val chooser = shadowOf(DramaApplication.instance).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", mail.type)
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex("""System info\(App .+, Model .+, OS .+, Screen \d+x\d+\)""")))
    }
}
