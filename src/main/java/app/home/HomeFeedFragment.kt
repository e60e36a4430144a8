/*
 * Hosts the home feed: a RecyclerView backed by a ConcatAdapter inside a refresh layout whose
 * refresh and load-more actions go through HomeRefreshViewModel. bindBinding wires the listeners,
 * starts the first refresh, observes homeSections through ListUpdateHandler, runs the purchase
 * restore calls on GooglePlayViewModel and registers a lifecycle observer. Helper classes such as
 * TabClickListener, AllClickListener and PlayScrollListener are given the fragment itself, and its
 * playback and loading state is held in public fields.
 */
package app.home

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import app.binding.RefreshHomeBinding
import app.callback2.DispatchListener
import app.home.refresh.FunctionObserver
import com.zenvovia.owner.best.ui.fragment.HomeRefreshLifecycleObserver
import app.drama.chapter.ViewClickHandler
import app.drama.ui.DramaVideoAdapter
import app.drama.ui.HomeListAdapter
import app.analytics.AnalyticsTracker
import app.home.refresh.GooglePlayViewModel
import app.home.refresh.ProviderViewModelFactory
import app.ui.BaseBindingFragment
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zenvovia.owner.best.ui.viewmodel.HomeRefreshViewModel
import com.zenvovia.owner.best.ui.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class HomeFeedFragment : BaseBindingFragment<RefreshHomeBinding>(), View.OnClickListener {
    var playbackController: PlaybackController? = null
    var videoView: VideoView? = null
    var mediaContainer: CardView? = null
    var lastVideoCount = 0
    var hasPendingVideo = false
    var interceptStartPlaybackOnResume = false
    lateinit var listPlayAdapter: DramaVideoAdapter
    /**
     * Reading an unassigned lateinit property throws, so callers check this first.
     */
    fun hasListPlayAdapter() = ::listPlayAdapter.isInitialized
    /**
     * Set as the RecyclerView's adapter in bindBinding.
     */
    val concatAdapter = ConcatAdapter()
    val homeListAdapter = HomeListAdapter()
    val recommendAdapter = HomeListAdapter()

    @Inject
    lateinit var viewModelFactory: GooglePlayViewModel.Factory

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment alone.
     */
    val homeViewModel: HomeRefreshViewModel by viewModels(
        ownerProducer = { this }
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set to true again each time the fragment is created.
        isFirstLoad = true
    }

    override fun onResume() {
        super.onResume()
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // Lets the screen turn off again while the home feed is in front.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun bindBinding(binding: RefreshHomeBinding?) {
        AnalyticsTracker.getInstance().trackEvent("mian_page_show")
        binding?.loadingView?.visibility = View.VISIBLE
        this.binding?.recyclerView?.adapter = concatAdapter

        this.binding?.refreshLayout?.setOnRefreshListener(DispatchListener(this, 4))

        this.binding?.refreshLayout?.setOnLoadMoreListener {
            // the next page of the all list; an unchanged count then shows the bottom tip
            hasPendingVideo = true
            // Also receives the refresh layout.
            homeViewModel.loadDramaData(this.binding?.refreshLayout)
        }
        // Keeps the list scrollable and clickable while a refresh or load-more is running.
        this.binding?.refreshLayout?.setDisableContentWhenRefresh(false)
        this.binding?.refreshLayout?.setDisableContentWhenLoading(false)
        this.binding?.refreshLayout?.setEnableOverScrollBounce(true)

        this.binding?.refreshText?.setOnClickListener(ViewClickHandler(this, 3))

        homeListAdapter.listener = TabClickListener(this)
        recommendAdapter.listener = AllClickListener(this)
        this.binding?.recyclerView?.addOnScrollListener(PlayScrollListener(this))

        // The first refresh runs only if the binding has a refresh layout.
        this.binding?.refreshLayout?.let { homeViewModel.refreshHome(it) }

        homeViewModel.listenRecentlyHistory(viewLifecycleOwner)
        // Bound to the view lifecycle, so updates stop when the fragment's view is destroyed.
        homeViewModel.homeSections.observe(
            viewLifecycleOwner,
            FunctionObserver(ListUpdateHandler(this))
        )

        // The provider uses this fragment as owner, so later lookups with the same owner return
        // this same instance.
        val googlePlayViewModel = ViewModelProvider(this, ProviderViewModelFactory(viewModelFactory, this)).get(
            GooglePlayViewModel::class.java)

        // Both restore calls run each time a binding is bound, with null arguments.
        googlePlayViewModel.restorePurchases(null)
        googlePlayViewModel.runRestoreCheck(null, null)

        lifecycle.addObserver(HomeRefreshLifecycleObserver(this))
    }

    override fun unbindBinding(binding: RefreshHomeBinding?) {

    }

    /**
     * No click id is handled, so clicks routed here have no effect.
     */
    override fun onClick(view: View) {
        // No click ids are handled here.
        view.id
    }

    companion object {
        /**
         * The coroutine runs on a newly created main-thread scope, so it is not cancelled when the
         * fragment's lifecycle ends.
         */
        fun startPlayback(fragment: HomeFeedFragment, item: DramaInfoItem, position: Int) {
            (MainScope() + Job()).launch { fragment.gotoDramaDetail(item, position) }
        }

        const val LOADING_FLAG_OFF = 0
    }

    /**
     * Starts true and is also reset to true in onCreate.
     */
    var isFirstLoad = true
    var loadEnabled = true

}
