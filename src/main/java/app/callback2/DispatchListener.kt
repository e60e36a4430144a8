package app.callback2

import android.os.Bundle
import android.view.Surface
import app.analytics.AnalyticsTracker
import app.home.HomeFeedFragment
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.TTVideoEngineImpl

/**
 * One listener class implements many callback interfaces. target is cast to whatever type the
 * called method needs, and kind only selects the branch in dispatchResult.
 */
class DispatchListener(
    val target: Any,
    val kind: Int
) : com.ss.texturerender.VideoSurface.OnSetSurfaceListener,
    j4.e_2.a_2,
    app.callback2.ViewRenderer,
    com.google.android.gms.tasks.Continuation<Any?, Any?>,
    com.facebook.login.LoginClient.OnCompletedListener,
    pay.PayManager.Callback,
    bc.g_2<Any?>,
    r0.f_2 {

    /**
     * Kind 1 reads i as a page index and value as a nullable string. Any other kind reads value as
     * a drama item. A null value does nothing.
     */
    override fun dispatchResult(i: Int, value: Any?) {
        when(kind) {
            1 -> {
                val fragment = target as com.zenvovia.owner.best.ui.activity.DramaDetailActivity
                val json: String? = value as String?
                json?.let {
                    val list = java.util.ArrayList<entity.ChapterInfo>()

                    // A page that starts past the end is skipped. A start exactly at the end gives
                    // an empty list. Example: pageSize 30, 75 episodes, i 2 copies 60..75 (15
                    // items); i 3 starts at 90 and is skipped.
                    if (fragment.pageSize * i <= fragment.episodes.size) {
                        // When the episode count equals the page end, this falls to the else
                        // branch, which yields the same range.
                        if (fragment.episodes.size > fragment.pageSize * (i + 1)) {
                            list.addAll(
                                fragment.episodes.subList(
                                    fragment.pageSize * i,
                                    fragment.pageSize * (i + 1)
                                )
                            )
                        } else {
                            list.addAll(
                                fragment.episodes.subList(
                                    fragment.pageSize * i,
                                    fragment.episodes.size
                                )
                            )
                        }
                        android.util.Log.d("episode", "clVideo click list.size = ${list.size}")

                        // Example: currentIndex 65 and pageSize 30 give page 2 and index 5, so 4
                        // is passed. Other pages pass -1.
                        val currentPage = fragment.currentIndex / fragment.pageSize
                        if (currentPage == i) {
                            val index = fragment.currentIndex % fragment.pageSize
                            fragment.episodeAdapter.setEpisodes(index - 1, list)
                        } else {
                            fragment.episodeAdapter.setEpisodes(-1, list)
                        }
                        fragment.mBinding?.listRecycler?.scrollToPosition(0)
                    }
                }
            }
            else -> {
                val fragment = target as com.zenvovia.owner.best.ui.activity.DramaLikeActivity
                val item: com.zenvovia.owner.best.net.entity.DramaInfoItem? = value as com.zenvovia.owner.best.net.entity.DramaInfoItem?

                item?.let {
                    // The like screen is finished before the detail screen is started from it.
                    fragment.finish()
                    DramaDetailActivity.start(fragment, item.bookId, item.chapterId, 0, item.chapters,
                        item.coverUrl, 0, 5)
                }
            }
        }
    }

    override fun then(task: com.google.android.gms.tasks.Task<Any?>?): Any? {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.i(target as FirebaseRemoteConfig, task)
    }

    /**
     * View types 0 and 1 start a purchase the same way. Other types are ignored, and a null good
     * or storeId does nothing.
     */
    override fun c(adapter: j4.e_2<*, *>, view: android.view.View, position: Int) {
        val fragment = target as com.zenvovia.owner.best.ui.activity.PayCoinDialogActivity
        val itemViewType = adapter.getItemViewType(position)
        if (itemViewType == 0) {
            val good = adapter.getItem(position) as com.zenvovia.owner.best.net.entity.pay.GoodsItemList.Good?
            if (good != null) {
                val storeId = good.storeId
                if (storeId != null) {
                    // The tracking event is sent before the purchase flow starts.
                    AnalyticsTracker.getInstance().trackEventWithParams(
                        "coin_request",
                        ld.j0_2.f("from" to "dlg", "suk" to storeId))
                    com.zenvovia.owner.best.utils.googlepay.PayDataManager.startPurchase(storeId, fragment, fragment.payIntentData)
                }
            }
        } else if (itemViewType == 1) {
            val good = adapter.getItem(position) as com.zenvovia.owner.best.net.entity.pay.GoodsItemList.Good?
            if (good != null) {
                val storeId = good.storeId
                if (storeId != null) {
                    AnalyticsTracker.getInstance().trackEventWithParams(
                        "coin_request",
                        ld.j0_2.f("from" to "dlg", "suk" to storeId))
                    com.zenvovia.owner.best.utils.googlepay.PayDataManager.startPurchase(storeId, fragment, fragment.payIntentData)
                }
            }
        }
    }

    override fun execute(): Any? {
        (target as l6.j_2).i.d()
        return null
    }

    override fun onSetSurface(
        videoSurface: VideoSurface,
        surface: Surface?
    ): Int {
        return com.ss.ttvideoengine.TTVideoEngineImpl.k(
            target as TTVideoEngineImpl,
            videoSurface,
            surface
        )
    }

    override fun reloadList(layout: SmartRefreshLayout) {
        // Refresh uses the fragment's own refreshLayout. Nothing happens when the binding or its
        // layout is null.
        val binding = (target as HomeFeedFragment).binding
        binding?.refreshLayout?.let {
            (target as app.home.HomeFeedFragment).homeViewModel.refresh(it)
        }
    }

    override fun onCompleted(result: LoginClient.Result?) {
        LoginFragment.d(target as LoginFragment, result)
    }

    /**
     * On API 25+ with the read-URI grant flag, permission is requested first. If that throws,
     * false is returned and nothing is inserted.
     */
    override fun l(info: r0.g_2, flags: Int, opts: Bundle?): Boolean {
        val view = target as android.view.View
        val fileFlag = android.view.inputmethod.InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
        var extras = opts
        if (android.os.Build.VERSION.SDK_INT >= 25 && (flags and fileFlag) != 0) {

            try {
                info.a.c()
            } catch (e: Exception) {
                android.util.Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }

            // The caller's bundle is copied, not modified. A new one is made when it is null.
            extras = extras?.let { android.os.Bundle(it) } ?: android.os.Bundle()
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                info.a.a() as android.view.inputmethod.InputContentInfo
            )
        }
        // The clip is built from the content description and URI. API 31+ uses one builder and
        // older versions another, both with source 2.
        val cData =
            android.content.ClipData(
                info.a.description,
                android.content.ClipData.Item(info.a.b())
            )
        (if (android.os.Build.VERSION.SDK_INT >= 31) o0.c_2.a_2(
            cData,
            2
        ) else o0.c_2.c_3(cData, 2)).apply {
            a(info.a.d())
            setExtras(extras)
        }.build().let {
            // Returns true only when k returns null.
            return o0.j0_2.k(
                view,
                it
            ) == null
        }
    }
}
