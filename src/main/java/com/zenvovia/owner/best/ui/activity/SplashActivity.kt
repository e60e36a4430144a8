/*
 * Runs the launch screen: a timed progress bar plays while ads, Facebook app links, push-link
 * attribution, the notification permission and the user login are set up, and then MainActivity
 * opens. Leaving the screen is a handshake through mRunnable. Login success, or the splash ad's
 * dismiss or show failure, stores a Runnable, and whichever comes last (that store or the end of
 * the progress animation) calls next(), which runs it once and clears it. While the notification
 * permission request is still open, gotoNextActivity parks startMain in mGotoNextWaitingForReq
 * until onRequestPermissionsResult runs it. A failed login is retried once after a toast, and
 * again on each onStart after it has given up.
 */
package com.zenvovia.owner.best.ui.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.AdListener
import app.ads.AdManager
import app.ads.BaseAd
import app.analytics.AnalyticsTracker
import app.auth2.AppScope
import app.auth2.LoginListener
import app.auth2.loginUser
import app.binding.SplashBinding
import app.deeplink.DeeplinkData
import app.deeplink.DeeplinkType
import app.deeplink.EventTracker
import app.drama.chapter.AgreeDialogJob
import app.drama.chapter.SplashInitAdCoroutine
import app.home.refresh.initHistory
import app.home.refresh.reportAppOpenTask
import app.home.refresh.reportInstallRefTask
import app.home.refresh.updateDeeplinkTask
import app.path.PathTypeUtils
import app.util.MapUtils
import app.util2.ToastUtils
import com.blankj.utilcode.util.PermissionUtils
import com.zenvovia.owner.best.DramaApplication
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.facebook.bolts.AppLinks
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashBinding>() {
    private val TAG = "SplashActivity"
    /**
     * Length of the progress animation in milliseconds; the bar's max and end value are
     * splashDelay / 10.
     */
    private var splashDelay = 3000

    /**
     * Pending navigation step, stored by login success or by the splash ad listener and run at
     * most once by next(), which nulls it.
     */
    var mRunnable: Runnable? = null
    private var progressAnimator: ObjectAnimator? = null
    /**
     * Splash ad set by showSplash, or null when AdManager had none; after login succeeds, it is
     * shown only if isReady() is true.
     */
    var mSplashAd: BaseAd? = null
    private val permissionRequestCode = 1
    /**
     * startMain deferred by gotoNextActivity while the notification permission dialog is open;
     * onRequestPermissionsResult runs it.
     */
    var mGotoNextWaitingForReq: Runnable? = null
    /**
     * True from the POST_NOTIFICATIONS request in startUp until its result arrives.
     */
    var mNotifyReqing: Boolean = false
    
    override fun initView(binding: SplashBinding) {
        ImmersionBar.with(this)
            .init()
        AnalyticsTracker.getInstance().trackEvent("splash_show")
        val mmkv = MMKV.defaultMMKV()
        val show_permission = mmkv.getBoolean("SP_Permission_dialog_show", false)
        // Until the stored flag is true, only AgreeDialogJob runs, once the lifecycle reaches
        // STARTED, and this method does not call startUp.
        if (!show_permission) {
            val scope = lifecycleScope
            scope.launchWhenStarted { AgreeDialogJob(this@SplashActivity).run() }
            return
        }

        // Started on top of an existing task: hand the push intent over and close
        if (!isTaskRoot) { 
            // isClear is true here, so a push link whose path contains Detail also starts
            // MainActivity before this activity finishes.
            handleOneSignalIntent(intent, !isTaskRoot)
            finish()
            return
        }

        startUp()
    }

    // Back navigation is ignored on the splash screen
    override fun onBackPressed() {

    }

    /**
     * Login retry counter; one retry is allowed, and gotoNextActivity sets it back to zero.
     */
    var reTry = 0

    /**
     * Progress of loginAccount; onStart reads logig_try_end to begin a new login.
     */
    enum class LoginState {
        inited,
        logining,
        login_try,
        login_success,
        logig_try_end,
    }


    var mLoginState = LoginState.inited
    @SuppressLint("MissingPermission")
    fun startUp() {
        // Checked once per process, because the flag is cleared after the first pass.
        if (DramaApplication.isMainProcess) {
            splashDelay = 3000
            DramaApplication.isMainProcess = false
        }
        lifecycleScope
            .launch { SplashInitAdCoroutine(this@SplashActivity)() }

        // Facebook setup errors are swallowed so that the splash flow still goes on.
        try {
            val startTime = System.currentTimeMillis()
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(this@SplashActivity) {
            // a deferred app link is kept as a direct one is (invokeDeepLink)
            it?.targetUri?.let { uri -> EventTracker.handleDeeplink(toString(), DeeplinkType.fb, uri.toString()) }
        }
        } catch (e: Exception) {
        }

        invokeDeepLink(intent)
        handleOneSignalIntent(intent, false)

        try {
            // From API 33, notifications need a runtime grant; older versions only check whether
            // the user has turned them off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Counts as granted only when the permission is in the manifest and granted.
                val granted = PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)
                if (!granted) {
                    // Set before the dialog opens so that gotoNextActivity waits for the answer.
                    mNotifyReqing = true
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        permissionRequestCode,
                    )
                } else {
                    DramaApplication.applicationModel.setNotificationPermission(true)
                }
            } else {
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    // firstLaunchFlag follows whether notifications are enabled, as it does in
                    // onRequestPermissionsResult.
                    DramaApplication.firstLaunchFlag = false 
                    DramaApplication.applicationModel.setNotificationPermission(false)
                } else {
                    DramaApplication.firstLaunchFlag = true 
                    DramaApplication.applicationModel.setNotificationPermission(true)
                }
            }
        } catch (e: Exception) {
            
        }

        loginAccount()
        // With splashDelay 3000, the bar counts from 0 to 300 over 3000 ms.
        mBinding.progress.max = splashDelay / 10
        val animator =
            ObjectAnimator
                .ofInt(mBinding.progress, "progress", 0, splashDelay / 10)
                .apply {
                    duration = splashDelay.toLong()
                    addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Runs the navigation step only if it is already stored; if it is
                                // not, the later store finds the animator stopped and calls next()
                                // itself.
                                next()
                            }
                        },
                    )
                }
        animator.start()
        progressAnimator = animator
    }

    fun loginAccount() {
        lifecycleScope
            .launch {
                // Each call sets this state again, including retries and the new attempts started
                // from onStart.
                mLoginState = LoginState.logining
                val manager = AppScope.instance
                val listener =
                    object : LoginListener {
                        override fun onFailure() {
                            // The first failure shows a toast, waits 1.5 s and logs in again; a
                            // second failure ends in logig_try_end.
                            if (reTry < 1) {
                                reTry++
                                mLoginState = LoginState.login_try
                                this@SplashActivity.lifecycleScope
                                    .launchWhenCreated {
                                        ToastUtils.show("Login failed, trying again")
                                        delay(1500L)
                                        loginAccount()
                                    }
                            } else {
                                mLoginState = LoginState.logig_try_end
                                this@SplashActivity.lifecycleScope
                                    .launch {
                                        ToastUtils.show("Login failed, please check the network")
                                    }
                            }
                        }

                        override fun onSuccess() {
                            mLoginState = LoginState.login_success
                            // These jobs run in the application model's scope, so finishing this
                            // activity does not cancel them.
                            DramaApplication.applicationModel.viewModelScope
                                .launch(Dispatchers.IO) { DramaApplication.applicationModel.initHistory() }
                            EventTracker.trigger("login")
                            DramaApplication.applicationModel.viewModelScope
                                .launch(Dispatchers.IO) { reportInstallRefTask() }
                            DramaApplication.applicationModel.viewModelScope
                                .launch(Dispatchers.IO) { reportAppOpenTask() }
                            this@SplashActivity.lifecycleScope
                                .launchWhenCreated {
                                    // A ready ad is shown, and leaving then waits for its
                                    // onDismissed or onShowFailed; otherwise the ad gets 3 s more
                                    // before the timed path is taken.
                                    if (mSplashAd?.isReady() == true) {
                                        mSplashAd?.let { BaseAd.showDefaultNative(it) }
                                    } else {
                                        delay(3000L)
                                        if (mSplashAd?.isReady() == true) {
                                            mSplashAd?.let { BaseAd.showDefaultNative(it) }
                                        } else {
                                            mRunnable =
                                                Runnable {
                                                    gotoNextActivity()
                                                }
                                            // While the bar still runs, its onAnimationEnd will
                                            // call next(); once it has ended, next() must run
                                            // here.
                                            if (progressAnimator?.isRunning == true) return@launchWhenCreated
                                            next()
                                        }
                                    }
                                }
                        }
                    }
                // loginUser runs in the scope held by AppScope rather than in this activity's
                // lifecycleScope.
                manager.scope.value.launch { loginUser(listener) }
            }
    }

    fun showSplash() {
        // With no ad for this place, mSplashAd becomes null, so the isReady checks after login
        // fail and the timed path is taken.
        val ad = AdManager.getInstance().getAd("allSplash_1")
        if (ad != null) {
            ad.addListener(splashListener)
            ad.load()
        }
        mSplashAd = ad
    }

    fun next() {
        mRunnable?.run()
        mRunnable = null
    }

    fun gotoNextActivity() {
        // A later pass through loginAccount then gets its one retry again.
        reTry= 0

        // Wait for the notification permission answer before leaving
        if (mNotifyReqing) {
            // Only the latest deferred call is kept.
            mGotoNextWaitingForReq = Runnable { startMain() }
            return
        }

        startMain()

    }


    /**
     * Only dismiss and show failure store the navigation step; a load failure leaves navigation to
     * the login success path.
     */
    private val splashListener =
        object : AdListener() {
            override fun onImpression() {
            }

            override fun onClicked() {
            }

            override fun onDismissed(ad: BaseAd?) {
                this@SplashActivity.lifecycleScope
                    .launchWhenCreated {
                        mRunnable =
                            Runnable {
                                gotoNextActivity()
                            }
                        if (progressAnimator?.isRunning == true) return@launchWhenCreated
                        next()
                    }
                if (ad != null) {
                    // Drops the loader registered for this ad's place once the ad has closed.
                    AdManager.getInstance().loadersByPlace.remove(ad.placeName ?: "")
                }
            }

            // After a load failure, isReady stays false, so the login success path falls through
            // to the timed navigation.
            override fun onFailedToLoad(ad: BaseAd?) {
                if (ad != null) {
                    AdManager.getInstance().loadersByPlace.remove(ad.placeName ?: "")
                }
            }

            override fun onLoaded(ad: BaseAd?) {
            }

            override fun onShowRequested() {
            }

            override fun onShowFailed() {
                this@SplashActivity.lifecycleScope
                    .launchWhenCreated {
                        mRunnable =
                            Runnable {
                                gotoNextActivity()
                            }
                        if (progressAnimator?.isRunning == true) return@launchWhenCreated
                        next()
                    }
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (requestCode == permissionRequestCode) {
            // An empty grantResults, as when the request is cancelled, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DramaApplication.applicationModel.setNotificationPermission(true)
                AnalyticsTracker.getInstance().trackEvent("agree_push_key")
                DramaApplication.firstLaunchFlag = true 
            } else {
                DramaApplication.applicationModel.setNotificationPermission(false)
                AnalyticsTracker.getInstance().trackEvent("reject_push_key")
                DramaApplication.firstLaunchFlag = false 
            }
            // Runs startMain if gotoNextActivity is already waiting; if not, clearing
            // mNotifyReqing lets a later gotoNextActivity go straight on.
            mGotoNextWaitingForReq?.run()
            mNotifyReqing = false
            
            
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun startMain() {
        // When another activity lies below this one in the task, no MainActivity is started and
        // the splash only finishes.
        if (isTaskRoot) {
            val i = Intent(DramaApplication.instance, MainActivity::class.java)
            // The intent is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
            // added.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }
        finish()
    }

    fun invokeDeepLink(intent: Intent?) {
        if (intent != null) {
            try {
                val bundle: Bundle? = AppLinks.getAppLinkData(intent)
                
                // Only a non-empty target_url in the app link bundle is passed on; parsing errors
                // are ignored.
                if (bundle != null && bundle.containsKey("target_url")) {
                    val target_url = bundle.getString("target_url") ?: ""
                    if (target_url.isNotEmpty()) {
                        EventTracker.handleDeeplink(
                            toString(),
                            DeeplinkType.fb,
                            target_url,
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun handleOneSignalIntent(
        latestIntent: Intent?,
        isClear: Boolean,
    ) {
        val oneSignalData = latestIntent?.data
        Log.d("pushtrace", "handleOneSignal data = " + oneSignalData)
        // Only data whose string contains the package name and has a non-empty path is handled.
        if (oneSignalData != null && oneSignalData.toString().contains("com.zenvovia.owner.best") && !TextUtils.isEmpty(oneSignalData.path)) {
            val oneSignalPath = oneSignalData.path
            Log.d("pushtrace", "handleOneSignal path = " + oneSignalPath)
            if (!TextUtils.isEmpty(oneSignalPath)) {
                // The path is parsed again as a Uri, and its path part selects the type reported
                // with push_click.
                val path = Uri.parse(oneSignalPath)
                val ct = PathTypeUtils.getType(path.path)
                val params =
                    MapUtils.of(
                        "type",
                        ct,
                    )
                AnalyticsTracker.getInstance().trackEventWithParams("push_click", params)
            }
            if (oneSignalPath != null) {
                if (oneSignalPath.contains("Detail")) {
                    val oneSignalUrl: String = oneSignalData.toString()
                    val oneSignalNotify: String = oneSignalData.toString()
                    if (oneSignalUrl.isNotEmpty()) {
                        try {
                            val uri: Uri = Uri.parse(oneSignalUrl)
                            // A Detail link whose query has bookId=12 and no chapterId gives
                            // bookId "12" and chapterId "".
                            val bookId: String = uri.getQueryParameter("bookId") ?: ""
                            val chapterId: String = uri.getQueryParameter("chapterId") ?: ""
                            val spread_id: String = uri.getQueryParameter("spread_id") ?: ""
                            if (bookId.length > 0) {
                                // Only take the push link when no deep link is pending yet
                                if (DramaApplication.applicationModel.attributionState.value == null) {
                                    val appCtx = DramaApplication.applicationModel
                                    val data =
                                        DeeplinkData(
                                            link = oneSignalUrl,
                                            bookId = bookId,
                                            chapterId = chapterId,
                                            sp_id = spread_id,
                                            notify = oneSignalNotify,
                                            type = 3,
                                        )
                                    // The update runs in the application model's scope, so it
                                    // outlives this activity.
                                    appCtx.viewModelScope.launch { updateDeeplinkTask(appCtx, data) }
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                    // isClear is true only when this activity is not the task root, and only for
                    // Detail links.
                    if (isClear) {
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // A login that gave up is tried again each time the screen returns to the foreground.
        if (mLoginState == LoginState.logig_try_end) {
            loginAccount()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun finish() {
        super.finish()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later intents go through the same app link and push handling as the first one.
        invokeDeepLink(intent)
        handleOneSignalIntent(intent, !isTaskRoot)
    }
}
