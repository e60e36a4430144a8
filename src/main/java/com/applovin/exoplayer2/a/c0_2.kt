package com.applovin.exoplayer2.a

import app.util2.OnItemClickListener
import app.analytics.AnalyticsTracker
import com.applovin.exoplayer2.c.i_2
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.ss.ttvideoengine.debugtool2.utils.Timer
import com.ss.ttvideoengine.debugtool2.view.DebugViewController
import app.data.entity.ChapterInfo
import pay.PayManager
import persistence.EventCleaner
import app.home.ProfileFragment

/**
 * The single value c is cast to a different type by each method. An instance only works for the
 * interface that matches what c holds; any other method throws ClassCastException.
 */
class c0_2(@JvmField val c: Any?) : com.applovin.exoplayer2.l.p.a_2<b_2>, i_2.a_2, OnItemClickListener,
    PayManager.Action, BreadcrumbSource, Continuation<Any?, Any?>, Timer.TimerListener {

    override fun onItemClick(position: Int, item: Any?) {
        val fragment = c as ProfileFragment
        val info = item as ChapterInfo?
        AnalyticsTracker.getInstance().logEvent("profile_history_click")
        if (info != null) {
            val activity = fragment.activity
            // If the fragment has no activity attached, the click does nothing beyond the log.
            if (activity != null) {
                DramaDetailActivity.start(
                    activity,
                    info.id.toInt(),
                    info.episode,
                    0,
                    info.episodeCount,
                    info.title,
                    info.progress,
                    3
                )
            }
        }
    }

    override fun execute(): Any? {
        return (c as EventCleaner).cleanUp()
    }

    override fun invoke(listener: b_2) {
        a_2.P(c as b_2.a_2, listener)
    }

    override fun onTrigger() {
        DebugViewController.f(c as DebugViewController)
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        AnalyticsDeferredProxy.c(c as AnalyticsDeferredProxy, handler)
    }

    override fun releaseOutputBuffer(buffer: i_2) {
        (c as com.applovin.exoplayer2.i.d_2).a(buffer as com.applovin.exoplayer2.i.k_2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        return Utils.d(c as TaskCompletionSource<Any?>, task)
    }
}
