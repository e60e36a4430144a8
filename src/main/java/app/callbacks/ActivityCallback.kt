package app.callbacks

import app.analytics.AnalyticsTracker
import android.view.View
import androidx.lifecycle.Observer
import app.binding.ShortVideoBinding
import app.home.ShortVideoFragment
import app.util2.OnItemClickListener
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.DramaHistoryActivity
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.ui.base.BaseActivity
import com.zenvovia.owner.best.ui.viewmodel.ShortVideoViewModel
import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import app.data.entity.ChapterInfo
import java.net.HttpURLConnection
import scene.SceneViewListener

/**
 * Shared callback over a single [target]; [kind] selects the behaviour of [apply].
 * Bare static reads only trigger class initialization.
 */
class ActivityCallback(@JvmField val target: Any?, @JvmField val kind: Int) : n.a_2<Any?, Any?>, com.applovin.exoplayer2.l.p.a_2<Any?>, OnItemClickListener, j4.e_2.a_2<Any?>, SceneViewListener, Observer<Any?>, p0.d_2, Deferred.DeferredHandler<Any?>, SuccessContinuation<Any?, Any?> {

    /**
     * Nothing loads unless both the binding and its scene view are non-null.
     */
    override fun onLoadMore() {
        val fragment = target as ShortVideoFragment
        ShortVideoFragment.DEFAULT_INDEX
        val binding = fragment.binding as ShortVideoBinding?
        if (binding != null) {
            binding.sceneView?.let { sceneView -> (fragment.viewModel.value as ShortVideoViewModel).loadShortVideoList(sceneView, false) }
        }
    }

    override fun apply(o: Any?): Any? {
        // Kind 0 needs a String target; every other kind needs an m1.f0_2 target.
        when (kind) {
            0 -> (o as q1.b_2).D(target as String)
            else -> {
                // These steps run in a fixed order: a() first, then the writable handle is fetched
                // and passed to e.f, then one of K() or z() runs depending on l0().
                val database = target as m1.f0_2
                database.a()
                val writableDatabase = database.d.f0()
                database.e.f(writableDatabase)
                if (writableDatabase.l0()) {
                    writableDatabase.K()
                } else {
                    writableDatabase.z()
                }
            }
        }
        // Always null, whatever the kind.
        return null
    }

    override fun c(adapter: j4.e_2<Any?, *>, view: View, position: Int) {
        val activity = target as PayCoinActivity
        PayCoinActivity.Companion
        val itemViewType = adapter.getItemViewType(position)
        // View types 0 and 1 run the same flow; other types are ignored. A null item or null
        // storeId skips both the event and the purchase.
        if (itemViewType == 0) {
            (adapter.getItem(position) as GoodsItemList.Good?)?.let { good ->
                good.storeId?.let { storeId ->
                    AnalyticsTracker.getInstance().trackEventWithParams("coin_request", ld.j0_2.f(Pair("from", "act"), Pair("suk", storeId)))
                    // The analytics event is sent before the purchase starts.
                    PayDataManager.startPurchase(storeId, activity, activity.payIntentData)
                }
            }
        } else if (itemViewType == 1) {
            (adapter.getItem(position) as GoodsItemList.Good?)?.let { good ->
                good.storeId?.let { storeId ->
                    AnalyticsTracker.getInstance().trackEventWithParams("coin_request", ld.j0_2.f(Pair("from", "act"), Pair("suk", storeId)))
                    PayDataManager.startPurchase(storeId, activity, activity.payIntentData)
                }
            }
        }
    }

    override fun onItemClick(position: Int, item: Any?) {
        // The target must be a DramaHistoryActivity and the item a ChapterInfo or null.
        val activity: BaseActivity = target as DramaHistoryActivity
        val record = item as ChapterInfo?
        DramaHistoryActivity.Companion
        // A null record leaves the history screen open and does nothing.
        if (record != null) {
            // finish() only schedules the close, so the activity can still serve as the context
            // for the start call below.
            activity.finish()
            val bookId = record.bookId.toInt()
            val chapterIndex = record.chapterIndex
            val chapterId = record.chapterId
            val bookName = record.bookName
            val chapterCount = record.chapterCount
            DramaDetailActivity.Companion.start(activity, bookId, chapterIndex, 0, chapterId, bookName, chapterCount, 3)
        }
    }

    /**
     * The target must be a one-argument function; its return value is discarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }

    /**
     * Focusable-in-touch-mode follows the touch exploration state.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        SearchBar.E0
        (target as SearchBar).setFocusableInTouchMode(enabled)
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun invoke(o: Any?) {
        com.applovin.exoplayer2.a.a_2.q(target as com.applovin.exoplayer2.a.b_2.a_2, o as com.applovin.exoplayer2.a.b_2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        // The target must be an HttpURLConnection and the input an InstallationTokenResult; the
        // result is cast without a check.
        return ConfigRealtimeHttpClient.a(target as HttpURLConnection, o as InstallationTokenResult) as Task<Any?>
    }
}
