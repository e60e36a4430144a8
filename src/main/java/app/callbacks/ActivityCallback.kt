package app.callbacks

import app.analytics.AnalyticsTracker
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import android.view.View
import app.adapter.RecyclerAdapter
import androidx.lifecycle.Observer
import app.util2.OnItemClickListener
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.zenvovia.owner.best.ui.activity.DramaHistoryActivity
import com.zenvovia.owner.best.ui.base.BaseActivity
import app.data.entity.ChapterInfo

/**
 * Shared callback over a single [target]: a history row opens its drama, a goods tile starts its
 * purchase, and a LiveData value goes to the target function.
 * Bare static reads only trigger class initialization.
 */
class ActivityCallback(@JvmField val target: Any?, @JvmField val kind: Int) : OnItemClickListener<Any?>, Observer<Any?>, RecyclerAdapter.ItemClickListener {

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
            DramaDetailActivity.Companion.start(activity, record.dramaId.toInt(), record.current, 0, record.total, record.coverImage ?: "", record.chapterProgress, 3)
        }
    }

    /**
     * The target must be a one-argument function; its return value is discarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }

    /** A goods tile on the coin store starts its purchase. */
    override fun onItemClick(adapter: RecyclerAdapter<*>, view: View, position: Int) {
        val activity = target as PayCoinActivity
        val good = adapter.getItem(position) as GoodsItemList.Good? ?: return
        AnalyticsTracker.getInstance().trackEventWithParams("coin_request", mapOf("from" to "store", "suk" to good.storeId))
        PayDataManager.startPurchase(good.storeId, activity, activity.payIntentData)
    }
}
