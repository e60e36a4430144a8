/*
 * Profile screen fragment that wires its binding to click handling, user-info collection, a
 * horizontal recently-watched list and purchase restoring. bindBinding does all the setup. In it,
 * the drama DAO's paged LiveData goes through ListenerRecentlyHandler into MeViewModel, and the
 * view model's items reach this screen through DataListRefresher. onClick routes taps by view id
 * to login, likes, settings, membership purchase, consumption details, coin top-up or a feedback
 * dialog. onResume applies the status bar style again each time the screen returns.
 */
package app.home

import android.content.Intent
import android.view.View
import app.ui.BaseBindingFragment
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.binding.MineFragmentBinding
import di.ApiService
import app.dialog.FeedbackDialog
import app.drama.chapter.ActivityClickListener
import app.drama.ui.ChapterAdapter
import app.home.refresh.GooglePlayViewModel
import app.home.refresh.ListenerRecentlyHandler
import app.home.refresh.ProviderViewModelFactory
import app.util.AppUtils
import app.util2.ToastUtils
import com.applovin.exoplayer2.a.c0_2
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.ui.activity.ConsumeDetailActivity
import com.zenvovia.owner.best.ui.activity.DramaLikeActivity
import com.zenvovia.owner.best.ui.activity.LoginActivity
import com.zenvovia.owner.best.ui.activity.PayCoinActivity
import com.zenvovia.owner.best.ui.activity.SettingActivity
import com.zenvovia.owner.best.ui.viewmodel.MeViewModel
import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class ProfileFragment : BaseBindingFragment<MineFragmentBinding>(),
        View.OnClickListener {

    /**
     * The same fragment-scoped instance is handed to ListenerRecentlyHandler and observed for
     * items, so both sides share one view model.
     */
    private val viewModelLazy: MeViewModel by viewModels()
    val adapter = ChapterAdapter()
    /**
     * Must be assigned before bindBinding runs; as a lateinit property, reading it unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: GooglePlayViewModel.Factory

    companion object{
        const val DEFAULT_POSITION = 0
    }

    override fun bindBinding(viewBinding: MineFragmentBinding?) {
        AnalyticsTracker.getInstance().trackEvent("profile_page_show")
        viewBinding?.run {
            llLogin.setOnClickListener(this@ProfileFragment)
            ctLike.setOnClickListener(this@ProfileFragment)
            ivSetting.setOnClickListener(this@ProfileFragment)
            rFree.setOnClickListener(this@ProfileFragment)
            ivSetting.setOnClickListener(this@ProfileFragment)
            ivDetails.setOnClickListener(this@ProfileFragment)
            topItems.setOnClickListener(this@ProfileFragment)
        }
        // Runs in the view lifecycle's scope, so the collector is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = UserInfoCollector(viewBinding, this))

        // These calls read the binding property rather than the viewBinding parameter; the
        // null-safe calls skip the list setup when it is absent.
        binding?.historyList?.adapter = adapter
        binding?.historyList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.onItemClick = c0_2(this)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second live observer.
        EntryPoints.get(DramaApplication.instance, ApiService::class.java).database().getDramaDao()
            .getPageLiveData(9).observe(viewLifecycleOwner, ListenerRecentlyHandler(viewModelLazy))

        viewModelLazy.items.observe(viewLifecycleOwner, DataListRefresher(this))


        binding?.lHistoryAll?.setOnClickListener(ActivityClickListener(this, 5))

        binding?.ctRateUs?.setOnClickListener(this)

        // ViewModelProvider returns the existing GooglePlayViewModel for this fragment if there is
        // one, so the factory only builds it the first time.
        val googleViewModelFactory = ProviderViewModelFactory(viewModelFactory, this)
        val googlePlayViewModel = ViewModelProvider(this, googleViewModelFactory).get(GooglePlayViewModel::class.java)
        // Called with null each time bindBinding runs, so purchases are restored whenever the view
        // is bound.
        googlePlayViewModel.restorePurchases(null)
    }

    override fun unbindBinding(viewBinding: MineFragmentBinding?) {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llLogin -> {
                val context = requireContext()
                // A logged-in user only gets a toast, and the login screen opens only otherwise.
                if (AppUtils.isLoggedIn()) {
                    ToastUtils.show("You have already linked a third-party account.")
                } else {
                    context.run {
                        startActivity(Intent(context, LoginActivity::class.java))
                    }
                }
            }
            R.id.ctLike -> {
                startActivity(Intent(activity, DramaLikeActivity::class.java))
            }
            R.id.ivSetting -> {
                context?.run {
                    startActivity(Intent(context, SettingActivity::class.java))
                }
            }
            R.id.rFree -> {
                // Only the first member item is bought. A null storeId on it does nothing, and an
                // empty list shows a toast instead.
                if (PayDataManager.memberGoods.isNotEmpty()) {
                    PayDataManager.memberGoods[0].storeId?.run {
                        PayDataManager.startPurchase(this, requireActivity(), null)
                    }
                } else {
                    ToastUtils.show("this item not config")
                }

            }
            R.id.iv_details -> {
                context?.run {
                    startActivity(Intent(context, ConsumeDetailActivity::class.java))
                }
            }
            R.id.top_up -> {
                // The analytics event is logged before the coin screen opens.
                AnalyticsTracker.getInstance().trackEvent("profile_coin_click")
                val context = requireContext()
                context.startActivity(Intent(context, PayCoinActivity::class.java))
            }
            R.id.ctRateUs -> {
                // A detached fragment shows no dialog.
                activity?.let{ act ->
                    FeedbackDialog(act).show()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        // Clears the keep-screen-on flag on the host window, so the screen may dim while the
        // profile is shown.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
