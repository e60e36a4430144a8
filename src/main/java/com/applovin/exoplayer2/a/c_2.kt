package com.applovin.exoplayer2.a

import app.ads.AdmobAd
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvovia.owner.best.DramaApplication
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FcmBroadcastProcessor
import pay.PayManager
import ads.mediation.AdImpressionReporter
import scheduling.TaskHolder

/**
 * c is read only by invoke; d and e are cast to whatever types the called interface method needs.
 */
class c_2(@JvmField val c: Int, @JvmField val d: Any?, @JvmField val e: Any?) :
    com.applovin.exoplayer2.l.p.a_2<b_2>, OnPaidEventListener, PlatformServiceClient.CompletedListener,
    PayManager.Action, Continuation<Any?, Any?> {

    /**
     * d must be a TaskHolder and e an Iterable of events; the result is always null.
     */
    override fun execute(): Any? {
        val holder = d as TaskHolder
        val events = e as Iterable<*>
        holder.eventStore.recordSuccess(events)
        return null
    }

    override fun onPaidEvent(value: AdValue) {
        val ad = d as AdmobAd
        val appOpenAd = e as AppOpenAd
        AdImpressionReporter.logImpression(
            DramaApplication.instance,
            ad.adUnitId,
            "5",
            appOpenAd.responseInfo,
            value
        )
    }

    override fun completed(bundle: Bundle?) {
        GetTokenLoginMethodHandler.b(d as GetTokenLoginMethodHandler, e as LoginClient.Request, bundle)
    }

    override fun invoke(listener: b_2) {
        // A c of 0 means e is an Exception; any other value means e is an m_2.
        when (c) {
            0 -> a_2.K(d as b_2.a_2, e as Exception, listener)
            else -> a_2.h0(d as b_2.a_2, e as com.applovin.exoplayer2.h.m_2, listener)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return FcmBroadcastProcessor.c(d as Context, e as Intent, task)
    }
}
