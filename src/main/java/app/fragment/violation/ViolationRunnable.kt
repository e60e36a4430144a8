/*
 * Runnable that picks one of four fixed actions by kind and casts first and second for each; any
 * kind above 2 runs the last branch.
 */
package app.fragment.violation

import android.util.Log
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.ss.ttvideoengine.SubDesInfoModelProvider
import com.ss.ttvideoengine.TTVideoEngineImpl
import com.ss.ttvideoengine.TTVideoEngineInterface
import com.ss.ttvideoengine.strategy.StrategyManager

class ViolationRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 expects first to be the name that appears in the message and second to be the
            // violation.
            0 -> {
                val name = first as String
                val violation = second as FragmentViolation
                val message = "Policy violation with PENALTY_DEATH in $name"
                Log.e("FragmentStrictMode", message, violation)
                // Rethrowing after logging crashes whatever thread runs this; the earlier log
                // entry keeps the violation's stack trace even if the crash is caught.
                throw violation
            }
            1 -> OnDeviceProcessingManager.b(first as String, second as AppEvent)
            2 -> TTVideoEngineImpl.j(first as TTVideoEngineImpl, second as SubDesInfoModelProvider)
            else -> StrategyManager.l(first as StrategyManager, second as TTVideoEngineInterface)
        }
    }
}
