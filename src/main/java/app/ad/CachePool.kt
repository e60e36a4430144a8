/*
 * Keeps one shared instance that drives reloads of the new-user app-open ad. At construction it
 * starts a coroutine on a lazily built main-thread scope. That coroutine waits for the
 * application's loading state to turn true, then fetches the "ad_open_admob_newuser" ad, attaches
 * a listener and loads it. The listener reloads after a dismissal and retries failed loads with a
 * growing delay unless paused. It keeps a per-ad retry count in the ad's state and resets it to
 * zero on a successful load.
 */
package app.ad

import app.ads.AdListener
import app.ads.AdManager
import app.ads.BaseAd
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import com.zenvovia.owner.best.DramaApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CachePool {
    companion object {
        /**
         * Volatile, so the double-checked lock in getInstance never hands out a half-built
         * instance.
         */
        @Volatile private var instance: CachePool? = null

        @JvmStatic
        fun getInstance(): CachePool = instance ?: synchronized(this) { instance ?: CachePool().also { instance = it } }
    }

    private val isLoading = AtomicBoolean(false)
    private val isShowing = AtomicBoolean(false)
    private val readyAds = CopyOnWriteArrayList<BaseAd>()
    private val loadingAds = CopyOnWriteArrayList<BaseAd>()
    private val isInitialized = AtomicBoolean(false)
    /**
     * Only onFailedToLoad reads this; while it is true, a failed load is not retried and nothing
     * here schedules that retry later.
     */
    val paused = AtomicBoolean(false)
    /**
     * The scope is created only on first use, which is the launch in init.
     */
    private val scope : Lazy<MainJobScope> = lazy(MainScopeFactory)

    object MainScopeFactory : () -> MainJobScope{
        override fun invoke(): MainJobScope {
            return MainJobScope()
        }

    }

    init {
        val openAdCallback = object : AdListener() {
            // Each dismissal reloads the same ad 2 seconds later, so it is ready for its next
            // showing.
            override fun onDismissed(ad: BaseAd?) {
                val now = System.currentTimeMillis()
                scope.value.launch {
                    delay(2000L)
                    ad?.load()
                }
            }

            override fun onFailedToLoad(ad: BaseAd?) {
                if (paused.get())
                    return
                scope.value.launch {
                    ad?.let {
                        // The ad's state counts consecutive failures.
                        it.state += 1
                        if (it.state >= 6)
                            it.state = 0
                        // retry with a growing delay, capped at 60 seconds
                        val delayTime = minOf(6, it.state) * 10000L

                        val message= "${it.placeName} failed delay ${it} ${delayTime} retryAttempt ${it.state} to load"
                        delay(delayTime)
                        it.load()
                    }
                }
            }

            override fun onLoaded(ad: BaseAd?) {
                // A successful load clears the failure count, so the next failure waits 10 s
                // again.
                ad?.state = 0
            }
        }
        // The app-open ad kept ready for new users (shown on the detail screen), once the ad SDK is up.
        scope.value.launch {
            // Suspends until loadingState emits true, so nothing is loaded before that.
            DramaApplication.applicationModel.loadingState.first { it }
            AdManager.getInstance().getAd("ad_open_admob_newuser")?.run { addListener(openAdCallback); load() }
        }
    }
}
