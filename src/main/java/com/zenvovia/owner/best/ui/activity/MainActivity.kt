/*
 * Hosts the app's main screen: three tab fragments in a ViewPager2 with a custom bottom bar that
 * mirrors the page state. onCreate records this activity weakly on the application and starts
 * deeplink and recommend-dialog jobs, then initView wires the pager, the bottom bar and the back
 * callback. The tab list and the bar list are matched by index, so both must keep the same order
 * and length. On each initView, a background job compares a stored day string with today and
 * resets the stored recommend list when the day has changed.
 */
package com.zenvovia.owner.best.ui.activity

import app.drama.ui.TablePagerAdapter
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.PermissionUtils
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.R
import com.zenvovia.owner.best.ui.viewmodel.MainViewModel
import com.zenvovia.owner.best.ui.views.BottomBarItemView
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HomeBinding
import app.home.refresh.HomeEvent
import app.home.HomeFeedFragment
import app.home.ProfileFragment
import app.home.ShortVideoFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.drama.chapter.DeeplinkConsumer
import app.drama.chapter.DeeplinkDelayJob
import app.drama.chapter.MainBackCallback
import app.drama.chapter.PermissionResultCallback
import app.drama.chapter.RationaleHandler
import app.drama.chapter.RecommendDialogCheck
import app.drama.chapter.TabClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.FragmentTab
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<HomeBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, bundle: Bundle?) {
            // Any extras in the bundle are copied onto the intent; a null bundle starts the
            // activity with no extras.
            val starter = Intent(context, MainActivity::class.java)
            bundle?.let {
                starter.putExtras(bundle)
            }
            context.startActivity(starter)
        }
    }

    /**
     * All three entries are non-null, so this always holds three tabs; titles are read from
     * application resources when the activity object is constructed.
     */
    val tabs = listOfNotNull(
        FragmentTab(DramaApplication.instance.getString(R.string.discover), "Home", HomeFeedFragment::class.java),
        FragmentTab(DramaApplication.instance.getString(R.string.shorts), "ShortVideo", ShortVideoFragment::class.java),
        FragmentTab(DramaApplication.instance.getString(R.string.me), "Me", ProfileFragment::class.java)
    )

    val viewModel by viewModels<MainViewModel>()

    /**
     * Read by index from getTitleView, so entry i must describe tabs[i].
     */
    private val barItems = listOfNotNull(
        BottomBarItemView.BarInfo(
            DramaApplication.instance.getString(R.string.discover),
            R.drawable.ic_bottom_bar_home_choose,
            R.drawable.ic_bottom_bar_home_unchoose,
        ),
        BottomBarItemView.BarInfo(
            DramaApplication.instance.getString(R.string.shorts),
            R.drawable.ic_bottom_bar_short_video_choose,
            R.drawable.ic_bottom_bar_short_video_unchoose,
        ),
        BottomBarItemView.BarInfo(
            DramaApplication.instance.getString(R.string.me),
            R.drawable.ic_bottom_bar_mine_choose,
            R.drawable.ic_bottom_bar_mine_unchoose,
        ),
    )

    // Records that the user granted the notification permission.
    fun hasNotificaionPermission() {
        // Stores the granted flag on the application model before logging the consent event.
        DramaApplication.applicationModel.setNotificationPermission(true)
        AnalyticsTracker.getInstance().trackEvent("agree_push_key")
    }

    fun openNotificationWhenDisable() {
        try {
            // Only Android 13 and later get the runtime request; on older versions nothing is
            // asked, and any exception from the request is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionUtils.permission("android.permission.POST_NOTIFICATIONS")
                    .rationale(RationaleHandler())
                    .callback(PermissionResultCallback(this))
                    .request()
            }
        } catch (_: Exception) {
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A weak reference lets the application point at this activity without keeping it alive
        // after it is destroyed.
        DramaApplication.instance.currentActivityRef = WeakReference(this)
        // These three jobs are started before super.onCreate and are tied to this activity's
        // lifecycle, so they are cancelled when it is destroyed.
        lifecycleScope.launch { DeeplinkConsumer(this@MainActivity).consume() }
        lifecycleScope.launch { DeeplinkDelayJob().run() }
        lifecycleScope.launch { RecommendDialogCheck(this@MainActivity).execute() }
        super.onCreate(savedInstanceState)

    }
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        val appName = DramaApplication.appName
        if (!appName.isNullOrEmpty()) {
            if (DramaApplication.appVersion == "media"){

            }
            // Clearing both values makes this block run once per value set, not on every resume.
            DramaApplication.appName = null  // 重置 appName
            DramaApplication.appVersion = null
        }
    }


    override fun initView(binding: HomeBinding) {


        AnalyticsTracker.getInstance().trackEvent("main_show")
        binding.viewPager.apply {

            // Swiping is off, so pages change only through code such as setCurrentItem.
            isUserInputEnabled = false
            adapter = TablePagerAdapter(tabs, this@MainActivity)
        }
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Three tabs give three bar items, indices 0 to 2, each looked up in barItems.
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): BottomBarItemView {
                val barInfo = barItems[index]
                val itemView = BottomBarItemView(barInfo, context)
                itemView.setOnClickListener(TabClickListener(this@MainActivity, index))
                return itemView
            }

            // Returning null draws no indicator line under the bar items.
            override fun getIndicator(context: Context): View? = null
        }
        // Adjust mode spreads the bar items evenly across the navigator's width.
        navigator.isAdjustMode = true
        mBinding.indicator.navigator = navigator
        // Forwarding every pager callback keeps the bar's selected item in step with the visible
        // page.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                navigator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                navigator.onPageSelected(position)
                // Index 1 is the "ShortVideo" tab, so only selecting that tab sends the selected
                // event to the view model.
                if (position == 1) viewModel.sendEvent(HomeEvent.SelectedEvent())

            }
        })

        // Opens on the "Home" tab, index 0.
        mBinding.viewPager.setCurrentItem(0)
        // Storage reads and writes run on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO){
            val currentTimeMillis = System.currentTimeMillis()
            val today = Date(currentTimeMillis)
            // The pattern yields a four-digit year, then month and day, in the device's default
            // time zone.
            val format = SimpleDateFormat("yyyy-MM-dd")
            val tody_str = format.format(today)
            // The "null" default means a first run never matches a formatted date, so the reset
            // below also happens on first launch.
            val today_res = MMKV.defaultMMKV()?.getString("today_time", "null")


            // If the stored day is yesterday's string and today's string differs, the recommend
            // list is reset and today's string is saved; a second initView on the same day skips
            // both writes.
            if (today_res != tody_str) {
                try {
                    //! 第一次时间为空，设置一个时间 && 时间不同说明不是一天
                    MMKV.defaultMMKV()?.putString("sp_recommend_today_list", "")
                } catch (_: Exception) {

                }
                MMKV.defaultMMKV()?.putString("today_time", tody_str)
            }
            if (isFinishing)
                return@launch
        }
        // 自定义后退按钮
        onBackPressedDispatcher.addCallback(this, MainBackCallback(this))
    }
}
