/*
 * Runs one action chosen by kind when executed. target and function must hold the types that the
 * chosen branch casts them to, or run throws ClassCastException.
 */
package app.task

import android.view.View
import androidx.constraintlayout.motion.widget.c_2
import androidx.window.layout.a0_2
import com.applovin.exoplayer2.l.w_2
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging

class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val function: Any?) :
    Runnable {
    override fun run() {
        // Kinds 0 to 4 each have a branch, and any other value goes to the FirebaseMessaging call.
        when (kind) {
            0 -> {
                val helper = target as c_2
                val views = function as Array<View>
                // A key of -1 skips its loop. Otherwise every view gets the current nanoTime under
                // the first key and a null tag under the second.
                if (helper.p != -1) {
                    for (view in views) {
                        view.setTag(helper.p, System.nanoTime())
                    }
                }
                if (helper.q != -1) {
                    for (view in views) {
                        view.setTag(helper.q, null)
                    }
                }
            }

            1 -> {
                val helper = target
                (helper as androidx.window.layout.u_2.b_2).c.accept(function as a0_2)
            }

            2 -> w_2.a(target as w_2, function as w_2.b_2)
            3 -> com.applovin.exoplayer2.m.n_2.a_2.a(
                target as com.applovin.exoplayer2.m.n_2.a_2,
                function as Exception
            )
            4 -> {
                val requests = target
                // The !! throws NullPointerException before the call if the requests list is null.
                GraphRequest.Companion.b((requests as ArrayList<GraphRequest?>?)!!,
                    function as GraphRequestBatch)
            }

            else -> FirebaseMessaging.e(target as FirebaseMessaging, (function as TaskCompletionSource<*>?)!!);
        }
    }
}
