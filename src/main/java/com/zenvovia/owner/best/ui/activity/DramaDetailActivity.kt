/*
 * Plays a drama's chapters in a paged video view and keeps the current, previous and next chapter
 * IDs in step with the page the user is on. initView reads the launch extras, fills the pager with
 * one placeholder page per chapter, wires the click handlers, subscribes to the view model's
 * detail and nextDetail results and requests the starting chapter. On each page change loadDrama
 * uses the direction of the swipe to reuse a chapter already in chapters or to ask the view model
 * for it. setCurrentChapter then copies that chapter into the fields and views, and either records
 * history and preloads the next chapter or shows the price panel. Leaving goes through
 * adjustProgress, which saves progress, unbinds the playback listener and finishes, and finish
 * then clears the proxy cache.
 */
package com.zenvovia.owner.best.ui.activity

import app.ads.AdManager
import app.ads.BaseAd
import app.drama.ui.EpisodeAdapter
import app.drama.ui.TextTagAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActivityCallback
import app.callbacks.LoadMoreCallback
import app.drama.chapter.VideoClickListener
import com.blankj.utilcode.util.Utils
import com.bytedance.playerkit.utils.event.Dispatcher
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import com.zenvovia.owner.best.net.entity.DramaEpisodeInfo
import com.zenvovia.owner.best.net.responsedata.UserResBean
import com.zenvovia.owner.best.ui.viewmodel.DramaDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import app.config.RemoteConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DramaDetailActivityBinding
import app.drama.chapter.MultiClickListener
import app.drama.chapter.BackClickListener
import app.drama.chapter.EpisodeListClickListener
import app.callback2.DispatchListener
import app.drama.chapter.BookmarkClickListener
import app.drama.chapter.DramaDetailInitUserInfo
import app.drama.chapter.ChapterLoadedHandler
import app.drama.chapter.DramaDetailUserInfoObserver
import app.drama.chapter.ActionClickListener2
import app.home.refresh.FunctionObserver
import app.drama.chapter.ActionClickListener
import app.drama.chapter.ChapterPreloadHandler
import app.drama.chapter.openOtherDramaTask
import app.drama.chapter.DramaDetailListener
import app.drama.chapter.DramaDetailEventListener
import app.drama.chapter.RefreshListener
import app.drama.chapter.UpdateHisInfoAction
import app.drama.chapter.UnlockClickListener
import app.drama.chapter.ClickDispatcher
import app.drama.chapter.ClickListener
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.video.ShortVideoItem
import app.util.AppUtils
import app.util2.MainThread
import app.util2.FormatUtils
import app.util2.UnitCallbackListener

@AndroidEntryPoint
class DramaDetailActivity :
    Hilt_DramaDetailActivity<DramaDetailActivityBinding>() {
    val viewModel: DramaDetailViewModel by viewModels()
    var bookId = 0
    /**
     * chapterId, prevChapterId and nextChapterId all start at the launch chapter;
     * setCurrentChapter later sets all three together from a chapter's own links.
     */
    var chapterId = 1
    var prevChapterId = 1
    var nextChapterId = 1
    var chapterOrder = 1
    var isRecommend = 0
    /**
     * Pager index that loadDrama last handled; when it differs from the pager's current item, the
     * difference gives the swipe direction.
     */
    var curItem = 0
    var totalChapter = 1
    var price = 0
    var autoPay = 1
    var isPause = false
    var isAgree = false
    var isCollect = false
    var isFirstLoad = true
    var coverUrl = ""
    var firstProgress = 0
    var chapterFrom = 0
    var bookName = ""
    var completedState = ""
    var userInfo: UserResBean? = null
    /**
     * Chapters known so far; loadDrama searches it by prev/next links before making a request, and
     * adjustProgress and setCurrentChapter search it by chapterId.
     */
    var chapters: ArrayList<DramaChapterInfo> = ArrayList()

    val episodeTagAdapter = TextTagAdapter()
    /**
     * Chapter ID of the last preload that loadDrama requested; 0 means none, and while it equals
     * nextChapterId loadDrama does not request that chapter again.
     */
    var preloadChapterId = 0
    val listAdapter = EpisodeAdapter()
    val episodeDataList = arrayListOf<String>()
    val episodeList = arrayListOf<DramaEpisodeInfo>()
    /**
     * Number of episodes covered by each range tag that initEpisodeRecycleViewData builds.
     */
    var episodePageSize = 50

    /**
     * Kept as one instance so that adjustProgress unbinds the same listener object from the page
     * view.
     */
    val mPlaybackListener: Dispatcher.EventListener = DramaDetailEventListener(this)

    override fun initView(binding: DramaDetailActivityBinding) {
        // The new-user ad is shown only when remote config enables it and the ad exists and is
        // ready; otherwise nothing happens.
        if (RemoteConfigHolder.getInstance().isEnableNewUserAd()) {
            val adSource = AdManager.getInstance().getAd("ad_open_admob_newuser")
            if (adSource != null && adSource.isReady()) {
                adSource.addListener(UnitCallbackListener(null))
                BaseAd.showDefaultNative(adSource)
            }
        }
        ImmersionBar.with(this).titleBar(mBinding!!.backIcon).statusBarDarkFont(false).init()
        // Keeps the screen on for as long as the activity's window is shown.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Missing extras fall back to book 0, chapter 1, no recommend flag, one chapter, progress
        // 0 and source 0.
        intent?.let {
            bookId = it.getIntExtra(EXTRA_DETAIL_BOOK_ID, 0)
            val mChapterId = it.getIntExtra(EXTRA_DETAIL_CHAPTER_ID, 1)
            chapterId = mChapterId
            nextChapterId = mChapterId
            prevChapterId = mChapterId
            isRecommend = it.getIntExtra(EXTRA_DETAIL_IS_RECOMMEND, 0)
            totalChapter = it.getIntExtra(EXTRA_DETAIL_TOTAL_CHAPTER, 1)
            coverUrl = it.getStringExtra(EXTRA_DETAIL_COVER_URL).toString()
            firstProgress = it.getIntExtra(EXTRA_DETAIL_CHAPTER_PROGRESS, 0)
            chapterFrom = it.getIntExtra(EXTRA_DETAIL_CHAPTER_FROM, 0)
        }
        val paramsFrom = HashMap<String, String>()
        // The entry source from the intent is sent as the "from" parameter of the page-show event.
        paramsFrom["from"] = chapterFrom.toString()
        AnalyticsTracker.getInstance().trackEventWithParams("drama_page_show", paramsFrom)
        // Falls back to 1 (auto-pay on) when there is no stored primary user or it has no
        // bookAutoPay value.
        autoPay = AppUtils.getPrimaryUser()?.bookAutoPay ?: 1
        // User info is first set up once the lifecycle reaches CREATED, and is observed only while
        // the activity is RESUMED.
        lifecycleScope.launchWhenCreated { DramaDetailInitUserInfo(this@DramaDetailActivity)() }
        lifecycleScope.launchWhenResumed { DramaDetailUserInfoObserver(this@DramaDetailActivity)() }
        // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
        // displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        mBinding?.let { binding ->
            binding.backIcon.setOnClickListener(BackClickListener(this))
            binding.episodeText.text = totalChapter.toString()
            binding.episodeLayout?.setOnClickListener(
                ActionClickListener2(
                    binding,
                    this,
                    0
                )
            )
            binding.videoContainer?.setOnClickListener(VideoClickListener(1, binding, this))
            binding.videoDetailContainer?.setOnClickListener(ClickListener(binding, 1))
            binding.unlockContainer?.setOnClickListener(ClickDispatcher(binding, 1))
            binding.unlockLayout?.setOnClickListener(UnlockClickListener(this, binding))
            // Selected unless the stored user's bookAutoPay is exactly 0 (userInfo comes later).
            binding.checkAutoIcon.isSelected = autoPay != 0
            // Records the starting auto-unlock state once, at the time the view is set up.
            if (binding.checkAutoIcon.isSelected) {
                AnalyticsTracker.getInstance().trackEvent("drama_auto_unlock_open")
            } else {
                AnalyticsTracker.getInstance().trackEvent("drama_auto_unlock_close")
            }
            binding.checkAutoIcon?.setOnClickListener(MultiClickListener(0, this, binding))
            binding.likeLayout?.setOnClickListener(ActionClickListener(this, 1))
            binding.bookmarkLayout?.setOnClickListener(BookmarkClickListener(this, 1))
        }
        mBinding?.sceneView?.pageView()?.setOnPageClickListener(DramaDetailListener(this))
        // The page view gets the activity lifecycle, so it can follow the pause and resume of this
        // screen.
        mBinding?.sceneView?.pageView()?.setUIScene(2)
        mBinding?.sceneView?.pageView()?.setLifeCycle(lifecycle)
        mBinding?.sceneView?.setOnRefreshListener(RefreshListener(this, 0))
        mBinding?.sceneView?.setOnLoadMoreListener(LoadMoreCallback(this, 2))
        mBinding?.episodeRecycler?.adapter = episodeTagAdapter
        mBinding?.episodeRecycler?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        episodeTagAdapter.onItemClick = DispatchListener(this, 1)
        mBinding?.listRecycler?.adapter = listAdapter
        listAdapter.onItemClick = EpisodeListClickListener(this)

        // Builds one placeholder per chapter with the initial chapterOrder and bookName, so the
        // pager has all its pages before any chapter data arrives; for example, totalChapter 80
        // gives 80 pages.
        val items = arrayListOf<ShortVideoItem>()
        for (i in 0 until totalChapter)
            items.add(
                ShortVideoItem.create(
                    totalChapter,
                    chapterOrder,
                    "https://test",
                    coverUrl,
                    bookName
                )
            )
        mBinding?.sceneView?.pageView()?.prependItems(items)
        // Full chapter loads go to ChapterLoadedHandler and nextDetail results go to
        // ChapterPreloadHandler, both bound to this activity.
        viewModel.detail.observe(this, ActivityCallback(ChapterLoadedHandler(this), 3))
        viewModel.nextDetail.observe(this, FunctionObserver(ChapterPreloadHandler(this)))
        mBinding?.sceneView?.let {
            // The first request uses autoPay from the stored user, because userInfo may not be set
            // yet; only this call and reloadDramaChapter pass true as the second argument.
            viewModel.loadDramaDetail(
                it, true,
                bookId, chapterId, autoPay, isRecommend
            )
        }
        // Runs after the intent is read, because the range tags depend on totalChapter.
        initEpisodeRecycleViewData()
    }

    // Reacts to a page change: switches to an already loaded neighbour chapter or requests it, then preloads the next one.
    fun loadDrama() {
        val pageView = mBinding?.sceneView?.pageView() ?: return
        Log.d(
            "corvin",
            "DramaDetailActivity 开始播放 loadNext mNextChapterId= $nextChapterId mChapterId= $chapterId currentItem = ${pageView.getCurrentItem()} mCurItem= $curItem mFirstProgress= $firstProgress"
        )
        // A different pager index means a swipe, and a smaller index means a swipe back. curItem
        // is updated before any early return, so a later call for the same page falls through to
        // the preload check instead.
        if (pageView.getCurrentItem() != curItem) {
            if (curItem > pageView.getCurrentItem()) {
                Log.d("corvin", "DramaDetailActivity 开始播放 往前翻")
                // Going back, the previous episode is the known chapter whose nextChapterId is the
                // current chapter.
                val data = chapters.find {
                    it.nextChapterId == chapterId
                }
                curItem = pageView.getCurrentItem()
                if (data != null) {
                    setCurrentChapter(data)
                    return
                }
                // Marks in shared application state that the pending request is a backward load.
                DramaApplication.isLoadPrevious = true
                mBinding?.sceneView?.let {
                    // No request is made while userInfo is null, and because curItem has already
                    // moved, the swipe is not retried.
                    userInfo?.let { it1 ->
                        viewModel.loadDramaDetail(
                            it, false,
                            bookId, prevChapterId, it1.bookAutoPay, isRecommend
                        )
                    }
                }
                return
            }
            Log.d("corvin", "DramaDetailActivity 开始播放 往后翻")
            // Going forward, the next episode is the known chapter whose prevChapterId is the
            // current chapter.
            val data = chapters.find {
                it.prevChapterId == chapterId
            }
            curItem = pageView.getCurrentItem()
            if (data != null) {
                setCurrentChapter(data)
                return
            }
            mBinding?.sceneView?.let {
                userInfo?.let { it1 ->
                    viewModel.loadDramaDetail(
                        it, false,
                        bookId, nextChapterId, it1.bookAutoPay, isRecommend
                    )
                }
            }
            return
        }
        // On the same page, a preload happens only if the next ID is ahead, is not in chapters and
        // is not already pending. For example, with chapterId 5, nextChapterId 6, chapters holding
        // 4 and 5 and preloadChapterId 0, it requests 6 and sets preloadChapterId to 6, so a
        // second call skips it.
        if (nextChapterId > chapterId) {
            var findFlag = false
            if (chapters.size > 0) {
                for (item in chapters) {
                    if (nextChapterId == item.chapterId) {
                        findFlag = true
                        break
                    }
                }
            }
            if (!findFlag) {
                if (preloadChapterId != 0 && preloadChapterId == nextChapterId) {
                    Log.d("corvin", "DramaDetailActivity 预加载章节正在加载")
                } else {
                    Log.d("corvin", "DramaDetailActivity 开始预加载 loadNext")
                    mBinding?.sceneView?.let {
                        userInfo?.let { it1 ->
                            preloadChapterId = nextChapterId
                            viewModel.loadNextDramaDetail(
                                it, bookId, nextChapterId, it1.bookAutoPay,
                                isRecommend
                            )
                        }
                    }
                }
            }
        }
    }

    fun openOtherDrama() {
        // The task runs only once the activity is resumed.
        lifecycleScope.launchWhenResumed { openOtherDramaTask() }
    }

    /**
     * Copies only the read flag and the four stream URLs; every other field of target keeps its
     * value.
     */
    fun resetDramaChapterInfo(source: DramaChapterInfo, target: DramaChapterInfo) {
        target.isRead = source.isRead
        target.sdUrl = source.sdUrl
        target.fdUrl = source.fdUrl
        target.ldUrl = source.ldUrl
        target.hdUrl = source.hdUrl
    }

    fun initEpisodeRecycleViewData() {
        // Integer division, plus one more pass for the remainder. With totalChapter 120 the tags
        // are 1～50, 51～100 and 101～120. With 100 the third pass starts at 101 and breaks, which
        // leaves two tags.
        val size = totalChapter / episodePageSize
        Log.d("episode", "initEpisodeRecycleViewData size = $size")
        for (index in 0..size) {
            val page = index * episodePageSize
            val start = page + 1
            val end = if (page + episodePageSize <= totalChapter) {
                page + episodePageSize
            } else {
                totalChapter
            }
            if (start > totalChapter) {
                break
            }
            val content = "$start～$end"
            Log.d("episode", "initRecycleViewData content = $content")
            episodeDataList.add(content)
        }
        // Appends to the adapter's items instead of replacing them.
        episodeTagAdapter.items.addAll(episodeDataList)
        episodeTagAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Back press goes through adjustProgress, which finishes the activity itself.
        adjustProgress()
    }

    fun adjustProgress() {
        // History is saved only when the current chapter is in chapters and is either read or has
        // a non-empty ldUrl; the progress is 0 when the page view reports none.
        val data = chapters.find {
            chapterId == it.chapterId
        }
        if (data != null && (data.isRead || data.ldUrl != "")) {
            var currentProgress = 0
            mBinding?.sceneView?.pageView()?.getCurrentProgress()?.let {
                currentProgress = it.toInt()
            }
            (MainScope() + Job()).launch { UpdateHisInfoAction(data, currentProgress).execute() }
        }
        // Unbinds before finish() so that the playback listener stops getting events for this
        // activity.
        mBinding?.sceneView?.pageView()?.onUnbindPlaybackController(mPlaybackListener)
        finish()
    }

    fun setCurrentChapter(data: DramaChapterInfo) {
        // Moves the neighbour IDs as well, so the next loadDrama call looks up and preloads
        // relative to this chapter.
        chapterId = data.chapterId
        prevChapterId = data.prevChapterId
        nextChapterId = data.nextChapterId
        Log.d(
            "corvin",
            "DramaDetailActivity 重新设置当前 loadNext mNextChapterId= $nextChapterId mChapterId= $chapterId mPerChapterId= $prevChapterId mCurItem= $curItem"
        )
        bookName = data.bookName
        completedState = data.isCompleted
        chapterOrder = data.chapterOrder
        price = data.price
        mBinding?.likeText?.text = FormatUtils.formatCount(data.totalAgreeNum)
        mBinding?.bookmarkText?.text = FormatUtils.formatCount(data.totalCollectNum)
        isAgree = data.isAgree
        isCollect = data.isCollect
        mBinding?.likeIcon?.setImageResource(if (isAgree) R.drawable.ic_like_choose else R.drawable.ic_like_unchoose)
        mBinding?.bookmarkIcon?.setImageResource(if (isCollect) R.drawable.ic_follow_choose else R.drawable.ic_follow_unchoose)
        if (completedState.length > 0 && completedState == "Completed") {
            mBinding?.titleDetailText?.let {
                // The title fills detail_info_tip with chapterOrder and totalChapter and parses
                // the result as HTML.
                val content = Utils.getApp().getString(R.string.detail_info_tip)
                it.text = Html.fromHtml(
                    String.format(
                        content,
                        chapterOrder,
                        totalChapter
                    )
                )
            }
        } else {
            mBinding?.titleDetailText?.let {
                val content = Utils.getApp().getString(R.string.detail_info_tip)
                it.text = Html.fromHtml(
                    String.format(
                        content,
                        chapterOrder,
                        totalChapter
                    )
                )
            }
        }
        // A read chapter with an ldUrl counts as playable: history is recorded, and the next
        // chapter is preloaded if it is not in chapters. Unlike loadDrama, this path neither
        // checks nor sets preloadChapterId.
        if (data.isRead && data.ldUrl != "") {
            var currentProgress = 0
            mBinding?.sceneView?.pageView()?.getCurrentProgress()?.let {
                currentProgress = it.toInt()
            }
            (MainScope() + Job()).launch { UpdateHisInfoAction(data, currentProgress).execute() }
            var findFlag = false
            for (item in chapters) {
                if (nextChapterId == item.chapterId) {
                    findFlag = true
                    break
                }
            }
            if (!findFlag) {
                Log.d("corvin", "DramaDetailActivity 开始预加载 loadNext")
                mBinding?.sceneView?.let {
                    userInfo?.let { it1 ->
                        viewModel.loadNextDramaDetail(
                            it, bookId, nextChapterId, it1.bookAutoPay,
                            isRecommend
                        )
                    }
                }
            }
        } else {
            // Otherwise the pay panel appears only when the pager sits on this chapter's page,
            // with chapterOrder counting from 1 and curItem from 0; for example, chapterOrder 3
            // needs curItem 2.
            if (curItem == chapterOrder - 1) {
                Log.d(
                    "corvin",
                    "DramaDetailActivity 当前需要付费 loadNext Pay mCurPrice = $price mUserResBean?.bookAutoPay = ${userInfo?.bookAutoPay}"
                )
                Log.d(
                    "corvin",
                    "DramaDetailActivity 当前需要付费 loadNext Pay mUserResBean?.awardAmount = ${userInfo?.awardAmount} mUserResBean?.amount = ${userInfo?.amount}"
                )

                mBinding?.priceText?.let {
                    val content = getString(R.string.price_tip)
                    it.text = String.format(content, price, price)
                }
                mBinding?.balanceText?.let {
                    val content = getString(R.string.balance_tip)
                    it.text = String.format(content, userInfo?.amount, userInfo?.awardAmount)
                }
                // The checkbox follows userInfo here, and it is unselected when userInfo is null
                // or bookAutoPay is anything other than 1.
                mBinding?.checkAutoIcon?.isSelected = userInfo?.bookAutoPay == 1
                mBinding?.unlockContainer?.visibility = View.VISIBLE
            }
        }
    }

    /** While true, the next page seeks to the saved progress before the playback listener binds. */
    var pendingRestore = true
    /**
     * Read-only view of the launch progress extra, converted to Long.
     */
    val lastPlayPosition: Long get() = firstProgress.toLong()

    /** Shows the unlock panel for a chapter the player could not open. */
    fun showEpisodePayFrag(show: Boolean) {
        mBinding?.unlockContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideOrShowLayer() {
        Log.d("corvin", "DramaDetailActivity hideOrShowLayer mPause =$isPause")
        // When paused the layer shows at once; when playing it is hidden 4000 ms later on the main
        // thread.
        if (isPause) {
            mBinding?.layerLayout?.visibility = View.VISIBLE
        } else {
            MainThread.postDelayed({ mBinding?.layerLayout?.visibility = View.GONE }, 4000L)
        }
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, including the one from adjustProgress, after the base class has
        // started finishing the activity.
        DramaApplication.getProxy().cleanCache()
    }

    companion object {
        const val EXTRA_DETAIL_BOOK_ID = "extra_detail_book_id"
        const val EXTRA_DETAIL_CHAPTER_ID = "extra_detail_chapter_id"
        const val EXTRA_DETAIL_CHAPTER_FROM = "extra_detail_chapter_from"
        const val EXTRA_DETAIL_IS_RECOMMEND = "extra_detail_is_recommend"
        const val EXTRA_DETAIL_TOTAL_CHAPTER = "extra_detail_total_chapter"
        const val EXTRA_DETAIL_CHAPTER_PROGRESS = "extra_detail_chapter_progress"
        const val EXTRA_DETAIL_COVER_URL = "extra_detail_cover_url"


        /**
         * Puts the arguments under the keys that initView reads back. A context that is not an
         * Activity needs FLAG_ACTIVITY_NEW_TASK, and this call does not add it.
         */
        @JvmStatic
        fun start(
            context: Context,
            bookId: Int,
            chapterId: Int,
            isRecommend: Int,
            totalChapter: Int,
            coverUrl: String?,
            progress: Int,
            from: Int
        ) {
            val intent = Intent(context, DramaDetailActivity::class.java)
            intent.putExtra(EXTRA_DETAIL_BOOK_ID, bookId)
            intent.putExtra(EXTRA_DETAIL_CHAPTER_ID, chapterId)
            intent.putExtra(EXTRA_DETAIL_IS_RECOMMEND, isRecommend)
            intent.putExtra(EXTRA_DETAIL_TOTAL_CHAPTER, totalChapter)
            intent.putExtra(EXTRA_DETAIL_COVER_URL, coverUrl)
            intent.putExtra(EXTRA_DETAIL_CHAPTER_PROGRESS, progress)
            intent.putExtra(EXTRA_DETAIL_CHAPTER_FROM, from)
            context.startActivity(intent)
        }
    }
}
