/*
 * Runnable that picks one of eight fixed static calls by kind and casts first and second to that
 * call's parameter types. A mismatched kind and argument pair fails with ClassCastException only
 * when run, not when constructed. Any kind outside 0 to 6 falls through to the last branch.
 */
package app.fragment.violation

import android.os.Bundle
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.preload.PreloadTaskFactory

class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // These casts act only as type checks: a wrong argument type throws
                // ClassCastException before the NullPointerException below is reached.
                first as FragmentStrictMode.Policy
                second as FragmentViolation
                // The policy keeps no listener, so handing the violation over always fails
                throw NullPointerException()
            }
            // Kinds 1 to 6 pass first as the owning object and second as the payload straight to
            // the named static method.
            1 -> com.applovin.exoplayer2.b.g_2.a_2.j(first as com.applovin.exoplayer2.b.g_2.a_2, second as Exception)
            2 -> com.applovin.exoplayer2.m.n_2.a_2.f(first as com.applovin.exoplayer2.m.n_2.a_2, second as String)
            3 -> AppEventQueue.f(first as AccessTokenAppIdPair, second as SessionEventsState)
            4 -> {
                // For kind 4, first is the text and second the Bundle, and the call takes them in
                // the reverse order.
                val text = first as String
                CodelessLoggingEventListener.a(second as Bundle, text)
            }
            5 -> InAppPurchaseBillingClientWrapper.a(first as InAppPurchaseBillingClientWrapper, second as Runnable)
            6 -> ImageDownload.a(first as ImageDownload, second as TaskCompletionSource<*>)
            else -> StrategyManager.b(first as StrategyManager, second as PreloadTaskFactory)
        }
    }
}
