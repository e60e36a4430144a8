/*
 * Follows activity lifecycle callbacks to tell when the app as a whole enters or leaves the
 * foreground, and pauses or resumes the shared CachePool to match. The first activity start raises
 * the count from 0, and the stop that brings it back to 0 marks the background move. It also keeps
 * weak references to the last created BaseActivity and the last resumed activity. getInstance
 * creates and shares a single instance.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.ad.CachePool
import com.zenvovia.owner.best.ui.base.BaseActivity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

class ActivityTracker (
    context: Context
) : Application.ActivityLifecycleCallbacks {
    /**
     * Rises on each start and falls on each stop; foregroundCount, a plain Int, is the counter
     * that decides foreground and background transitions.
     */
    private val startCount = AtomicInteger(0)
    private var foregroundCount = 0

    /**
     * Held weakly, so that this long-lived singleton does not keep a finished activity in memory.
     */
    private var createdActivity: WeakReference<Activity>? = null
    var resumedActivity: WeakReference<Activity>? = null

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        if (activity is BaseActivity) {
            createdActivity = WeakReference(activity)
            "onActivityCreated ${createdActivity?.get()?.javaClass?.simpleName}"
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startCount.incrementAndGet()

        // Postfix compare: the old value is tested, then incremented. So only a 0→1 start enters;
        // a second activity starting (1→2) is skipped.
        if (foregroundCount++ == 0) {
            val intent = activity.intent
            val mainScope = CachePool.getInstance()
            // Clears the paused flag only if it is set, so a repeated foreground move does
            // nothing.
            if (mainScope.paused.get()) {
                mainScope.paused.set(false)
                "CachePool onResume"
            }
            "onForeground ${activity.javaClass.simpleName}  ${intent?.action} ${intent?.categories}"
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startCount.decrementAndGet()

        // Prefix decrement: the block runs only when the last started activity stops (1→0), not
        // for a stop from 2→1 during a switch.
        if (--foregroundCount == 0) {
            val mainScope = CachePool.getInstance()
            if (!mainScope.paused.get()) {
                mainScope.paused.set(true)
                "CachePool onPause"
            }
            "onBackground ${activity.javaClass.simpleName}"
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity, outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only when the destroyed activity is the one remembered, so
        // destroying some other activity keeps it.
        if (createdActivity?.get() == activity) {
            createdActivity = null
            "onActivityDestroyed ${activity.javaClass.simpleName}"
        }
    }

    companion object {
        @Volatile
        private var instance: ActivityTracker? = null
        fun getInstance(context: Context): ActivityTracker {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists,
            // and the second check stops two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: ActivityTracker(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }
}
