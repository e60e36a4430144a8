/*
 * Shows a coin store in dialog form, with the cost of the current episode as its title and the
 * filtered goods from PayDataManager in a two-column grid. initView logs the page view, reads
 * optional intent data, starts coroutines for user info and store state, and starts purchase
 * restoration on the Google Play view model with no progress callbacks. invokeItem fills dataList
 * with the goods the current user may see and places the goods adapter first in concatAdapter.
 */
package com.zenvovia.owner.best.ui.activity

import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import app.util.AppUtils
import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.refresh.GooglePlayViewModel
import app.home.refresh.ProviderViewModelFactory
import app.binding.PayCoinDialogBinding
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.callback2.DispatchListener
import app.drama.chapter.EmptyUnitAction
import app.drama.chapter.FooterAdapter
import app.drama.chapter.GoodsAdapter2
import app.drama.chapter.collectPayCoinState
import app.drama.chapter.PayCoinInitUserInfo
import app.drama.chapter.PayCoinUserInfoObserver
import app.drama.chapter.PayIntentData
import app.drama.chapter.ViewClickHandler2
import app.drama.chapter.ViewClickRouter

class PayCoinDialogActivity : Hilt_PayCoinDialogActivity<PayCoinDialogBinding>() {

    companion object

    var payIntentData: PayIntentData? = null

    @Inject
    lateinit var viewModelFactory : GooglePlayViewModel.Factory
    lateinit var GPViewModel: GooglePlayViewModel
    private val dataList: ArrayList<GoodsItemList.Good> = ArrayList()
    val mDataList: List<GoodsItemList.Good> get() = dataList
    private val concatAdapter = ConcatAdapter()
    lateinit var payListAdapter: GoodsAdapter2

    override fun finish() {
        super.finish()
        // Logs the cancel event with from=dlg on every finish, including the one triggered by the
        // close button.
        AnalyticsTracker.getInstance().trackEventWithParams("coin_page_cancel", mapOf("from" to "dlg"))
    }

    override fun initView(binding: PayCoinDialogBinding) {
        // StatusBar
        ImmersionBar.with(this)
            .statusBarView(mBinding.statusBar)
            .statusBarDarkFont(true)
            .init()

        AnalyticsTracker.getInstance().trackEventWithParams("coin_page_show", mapOf("from" to "dlg"))

        if (intent != null) {
            payIntentData=if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PayIntentData", PayIntentData::class.java)
            } else {
                // Older APIs use the untyped overload; either way the result is null if the extra
                // is missing.
                intent.getParcelableExtra<PayIntentData>("PayIntentData")
            }
        }

        lifecycleScope.launchWhenCreated {
            // Runs while the lifecycle is at least CREATED.
            PayCoinInitUserInfo(this@PayCoinDialogActivity)()
        }
        lifecycleScope.launchWhenResumed {
            // Suspends whenever the activity leaves RESUMED and continues when it returns.
            PayCoinUserInfoObserver(this@PayCoinDialogActivity)()
        }

        //google pay view model
        GPViewModel = ViewModelProvider(this, ProviderViewModelFactory(viewModelFactory,this)).get(GooglePlayViewModel::class.java)
        GPViewModel.restorePurchases(EmptyUnitAction)
        // Passes null for both callbacks, unlike the full-screen store, which spins its restore
        // button.
        GPViewModel.runRestoreCheck(null, null)

        with(mBinding) {
            // Falls back to 5 when there is no intent data or no costCoin, giving "this episode: 5
            // coins".
            title.text = "this episode: ${payIntentData?.costCoin ?: 5} coins"
            close.setOnClickListener { finish() }
            store.setOnClickListener(ViewClickRouter(this@PayCoinDialogActivity, 0))
            rightIcon.setOnClickListener(ViewClickHandler2(this@PayCoinDialogActivity, 0))

            //pay adapter
            payListAdapter = GoodsAdapter2(dataList)

            //recycler view size.
            rv.layoutManager = GridLayoutManager(this@PayCoinDialogActivity, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Only payListAdapter is ever added to concatAdapter here, so each
                        // position takes one of the two columns.
                        val adapter = concatAdapter.getWrappedAdapterAndPosition(position).first
                        if (adapter is GoodsAdapter2) {
                            return 1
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
            payListAdapter.setListener(DispatchListener(this@PayCoinDialogActivity, 3))
        }

        lifecycleScope.launch {
            // Starts at once, alongside the two lifecycle-gated coroutines above.
            collectPayCoinState()
        }
    }

    // Shows the goods list, hiding the starter offer from paying users and type-1 items from VIP users.
    fun invokeItem() {
        val list = PayDataManager.goods.filter { good ->
            if (good.icon1.isNotEmpty() && good.icon1 == "Starter Offer" && AppUtils.getPrimaryUser()?.isPayUser == 1) {
                false
            } else {
                !(AppUtils.getPrimaryUser()?.isVip == true && good.adapter_item_type == 1)
            }
        }
        dataList.clear()
        dataList.addAll(list)
        payListAdapter.submitList(dataList)
        // Removing first matters because addAdapter ignores an adapter that is already present;
        // this puts the goods adapter at index 0.
        concatAdapter.removeAdapter(payListAdapter)
        concatAdapter.addAdapter(0, payListAdapter)
        // Rebinds every row regardless of what submitList detected.
        concatAdapter.notifyDataSetChanged()
    }
}
