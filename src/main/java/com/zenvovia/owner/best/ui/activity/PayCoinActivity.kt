/*
 * Shows a coin store as a two-column grid, with goods from PayDataManager and a single footer row
 * below them. initView logs the page view, reads optional intent data, starts purchase restoration
 * on the Google Play view model and wires up the grid; two coroutines then run jobs built on this
 * activity. invokeItem filters the goods for the current user and moves the goods adapter to the
 * front of concatAdapter, which the span lookup relies on. The restore button's spin is driven
 * through start and stop calls on a single animator.
 */
package com.zenvovia.owner.best.ui.activity

import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import app.util.AppUtils
import app.analytics.AnalyticsTracker
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.refresh.GooglePlayViewModel
import app.home.refresh.ProviderViewModelFactory
import app.binding.ActivityPayCoinBinding
import app.callbacks.ActivityCallback
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.drama.chapter.ActionClickListener
import app.drama.chapter.ActivityClickListener
import app.drama.chapter.BottomData
import app.drama.chapter.FooterAdapter
import app.drama.chapter.GoodsAdapter
import app.drama.chapter.PayCoinDistinctJob
import app.drama.chapter.PayCoinInitDataJob
import app.drama.chapter.PayIntentData
import app.drama.chapter.SettingClickListener
import app.drama.chapter.PayCoinRotationStartLambda
import app.drama.chapter.PayCoinRotationStopLambda

class PayCoinActivity : Hilt_PayCoinActivity<ActivityPayCoinBinding>() {

    companion object

    private var rotationAnimator: ObjectAnimator? = null//定义一个 ObjectAnimator 对象，并在需要取消动画时进行取消.
    /**
     * Null when the activity was started without the PayIntentData extra.
     */
    var payIntentData: PayIntentData? = null
    lateinit var bottomListAdapter: FooterAdapter

    @Inject
    lateinit var viewModelFactory: GooglePlayViewModel.Factory
    lateinit var GPViewModel: GooglePlayViewModel
    private val dataList: ArrayList<GoodsItemList.Good> = ArrayList()
    /**
     * A read-only view of dataList, so it always shows whatever invokeItem last put there.
     */
    val mDataList : List<GoodsItemList.Good > get() = dataList
    /**
     * Holds the footer from initView onward; invokeItem inserts the goods adapter ahead of it.
     */
    private val concatAdapter = ConcatAdapter()
    lateinit var payListAdapter: GoodsAdapter

    override fun finish() {
        super.finish()
        // Runs on every finish, after super.finish, with from=act to tell it apart from the dialog
        // store's from=dlg.
        AnalyticsTracker.getInstance().trackEventWithParams("coin_page_cancel", mapOf("from" to "act"))
    }

    override fun initView(binding: ActivityPayCoinBinding) {
        // StatusBar
        ImmersionBar.with(this)
            .statusBarView(mBinding.statusBar)
            .statusBarDarkFont(true)
            .init()

        AnalyticsTracker.getInstance().trackEventWithParams("coin_page_show", mapOf("from" to "act"))
        if (intent != null) {
            // API 33 and later use the typed overload; both branches give null if the extra is
            // absent.
            payIntentData=if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PayIntentData", PayIntentData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<PayIntentData>("PayIntentData")
            }
        }

        //google pay view model
        GPViewModel = ViewModelProvider(this, ProviderViewModelFactory(viewModelFactory, this)).get(GooglePlayViewModel::class.java)
        GPViewModel.restorePurchases()
        GPViewModel.runRestoreCheck(PayCoinRotationStartLambda(this), PayCoinRotationStopLambda(this))

        with(mBinding) {
            back.setOnClickListener(ActionClickListener(this@PayCoinActivity, 3))
            restoreTxt.setOnClickListener(SettingClickListener(this@PayCoinActivity, 0))
            restoreBtn.setOnClickListener(ActivityClickListener(this@PayCoinActivity, 2))
            //pay adapter
            payListAdapter = GoodsAdapter(dataList)
            //bottom list.
            bottomListAdapter = FooterAdapter(arrayListOf(BottomData(0)))

            // Only the footer is added here, so until invokeItem runs the grid holds just the
            // footer row.
            concatAdapter.addAdapter(bottomListAdapter)

            //recycler view size.
            rv.layoutManager = GridLayoutManager(this@PayCoinActivity, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val adapter = concatAdapter.getWrappedAdapterAndPosition(position).first
                        if (adapter is GoodsAdapter) {
                            // Passes the global position, which matches the goods adapter's own
                            // index only because invokeItem keeps that adapter first.
                            val item = adapter.getItem(position)
                            // Type-0 goods take one of the two columns; other goods, and a missing
                            // item, fill the whole row.
                            return if (item != null && item.adapter_item_type == 0) {
                                1
                            } else {
                                2
                            }
                        }
                        return if (adapter is FooterAdapter) {
                            2
                        } else 1
                    }
                }
            }

            //concat bottom adapter
            rv.adapter = concatAdapter
            //adapter
            payListAdapter.setListener(ActivityCallback(this@PayCoinActivity, 4))

        }

        // launch starts at once, while the launchWhenCreated job below only runs while the
        // lifecycle is at least CREATED.
        lifecycleScope.launch {
            PayCoinInitDataJob(this@PayCoinActivity).run()
        }

        lifecycleScope.launchWhenCreated {
            PayCoinDistinctJob(this@PayCoinActivity).run()
        }
    }

    // Shows the goods list, hiding the starter offer from paying users and type-1 items from VIP users.
    fun invokeItem() {
        // Reads PayDataManager.goods on every call, so the list reflects the current user's
        // pay and VIP flags each time.
        val list = PayDataManager.goods.filter { good ->
            if (good.icon1.isNotEmpty() && good.icon1 == "Starter Offer" && AppUtils.getPrimaryUser()?.isPayUser == 1) {
                // A Starter Offer is hidden only when the primary user has isPayUser == 1; with no
                // primary user it stays.
                false
            } else {
                // Drops type-1 goods for a VIP primary user; a null user counts as not VIP.
                !(AppUtils.getPrimaryUser()?.isVip == true && good.adapter_item_type == 1)
            }
        }
        dataList.clear()
        dataList.addAll(list)
        payListAdapter.submitList(dataList)
        // the pay list always sits before the bottom adapter
        concatAdapter.removeAdapter(payListAdapter)
        // addAdapter ignores an adapter that is already present, so removing it first is what puts
        // it at index 0 on each call. Removing one that was not yet added does nothing.
        concatAdapter.addAdapter(0, payListAdapter)
        // Forces every row to rebind, whatever submitList found changed.
        concatAdapter.notifyDataSetChanged()
    }

    fun startRotationAnimation() {
        // Cancels any running animator first, because each one repeats forever and would otherwise
        // keep rotating the same view.
        rotationAnimator?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.restoreBtn, View.ROTATION, 0f, 360f)
        rotationAnimator?.duration = 1000L
        rotationAnimator?.interpolator = LinearInterpolator()
        rotationAnimator?.repeatCount = ValueAnimator.INFINITE
        rotationAnimator?.start()
    }

    fun stopRotationAnimation() {
        // Cancel leaves the button at whatever angle it had reached.
        rotationAnimator?.cancel()
    }

}

/** The wrapped adapter that holds a global position, and the position within it (RecyclerView 1.2 lacks this). */
internal fun ConcatAdapter.getWrappedAdapterAndPosition(position: Int): Pair<RecyclerView.Adapter<out RecyclerView.ViewHolder>, Int> {
    // Walks the adapters in order, subtracting each itemCount: with sizes 6 and 1, position 6
    // gives local 0 in the second adapter.
    var local = position
    for (adapter in adapters) {
        if (local < adapter.itemCount) return Pair(adapter, local)
        local -= adapter.itemCount
    }
    // Reached for any position at or past the total item count.
    throw IllegalArgumentException("no adapter holds position $position")
}
