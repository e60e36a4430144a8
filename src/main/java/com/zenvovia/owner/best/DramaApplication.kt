/*
 * Sets up the process when it is created. It stores itself and a single AppViewModel in companion
 * fields for the rest of the code, opens MMKV storage and registers the activity tracker. It also
 * gives the Firebase and Facebook loggers to the analytics tracker and starts AppsFlyer with its
 * conversion and deep-link handlers. The install referrer is requested on each launch until a
 * stored flag says it was read. The component manager creates the Hilt component on first use,
 * from an application context module over this instance.
 */
package com.zenvovia.owner.best

import android.app.Activity
import android.app.Application
import app.analytics.AnalyticsTracker
import app.auth.CryptoUtils
import app.home.refresh.AppViewModel
import app.startup.ConversionListener
import app.startup.DeepLinkHandler
import app.startup.InstallReferrerListener
import app.startup.ServiceComponent
import app.ui.ActivityTracker
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The application: MMKV, the Hilt singleton component (ServiceComponent), the app-wide
 * AppViewModel and the activity tracker are set up here.
 */
class DramaApplication : Application(), GeneratedComponentManagerHolder {
    /**
     * The manager builds ServiceComponent when it is first asked for it and returns that same
     * instance afterwards.
     */
    private val componentManager = ApplicationComponentManager { ServiceComponent(ApplicationContextModule(this)) }

    /**
     * The activity is held weakly so a finished activity can still be collected; readers must
     * expect null or a cleared reference.
     */
    var currentActivityRef: WeakReference<Activity>? = null
    val deepLinkTag = "DeepLink"
    val installReferrerTag = "InstallReferrer"

    /** Each true emitted asks GooglePlayViewModel to send unfinished purchases again. */
    val restoreFlow = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // instance is set first so that anything the following steps construct can already read
        // it. Because it is lateinit, reading it before this line throws.
        instance = this
        // MMKV is set up before the view model and before the MMKV-backed referrer flag that is
        // read further down.
        MMKV.initialize(this)
        // applicationModel is lateinit too, so code that reads it before this line throws.
        applicationModel = AppViewModel(this)
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance(this))
        AnalyticsTracker.getInstance().apply {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this@DramaApplication)
            facebookLogger = AppEventsLogger.newLogger(this@DramaApplication)
        }
        AppsFlyerLib.getInstance().init("", ConversionListener(this), this)
        // The deep-link subscription is made before start(), so a link delivered with the launch
        // reaches DeepLinkHandler.
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkHandler(this))
        AppsFlyerLib.getInstance().start(this)
        // The install referrer is read once; its listener marks it read.
        if (!CryptoUtils.defaultMmkv().getBoolean("sp_issetinstallref", false)) {
            val client = InstallReferrerClient.newBuilder(this).build()
            // startConnection returns at once. The result arrives later in
            // InstallReferrerListener, which is given the client for the calls that follow.
            client.startConnection(InstallReferrerListener(client, this))
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: DramaApplication

        @JvmStatic
        lateinit var applicationModel: AppViewModel

        /** True until the first splash of this process has started up. */
        var isMainProcess = true
        /**
         * These flags are not persisted here, so they start at their defaults in each new process.
         */
        var firstLaunchFlag = false
        var appName: String? = null
        var appVersion: String? = null
        var isLoadPrevious = false

        /** The player's on-disk video cache. */
        fun getProxy() = VideoCacheProxy(instance.cacheDir.resolve("video-cache"))
    }

    /**
     * Each getProxy call builds a new proxy over the same directory; a proxy holds nothing but
     * that path.
     */
    class VideoCacheProxy(private val dir: java.io.File) {
        fun cleanCache() {
            // This removes the cache directory itself as well as its contents.
            dir.deleteRecursively()
        }
    }
}
