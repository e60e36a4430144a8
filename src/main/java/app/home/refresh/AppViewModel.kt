/*
 * Keeps app-wide session and billing state as flows, and starts collectors in init that react when
 * callers emit into them. A token-expiry flag that stays true for two seconds clears the stored
 * token and logs in again. Requests for user info are debounced and trigger a server fetch, which
 * is saved to MMKV and pushed into userInfoFlow. Billing readiness and goods loading are combined
 * to trigger a product-details query, and retry events pick a recovery step for purchases.
 */
package app.home.refresh

import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.CryptoUtils
import app.auth2.AppScope
import app.auth2.loginUser
import app.drama.chapter.AutoUnlockLauncher
import app.entrypoint.EntryPointResolver
import app.util.AppUtils
import app.util2.MainThread
import app.deeplink.DeeplinkData
import app.deeplink.DeeplinkType as MediaSource
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.NetService
import com.zenvovia.owner.best.utils.googlepay.GooglePayConnectFailRunnable
import com.zenvovia.owner.best.utils.googlepay.GooglePayUtil
import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.tencent.mmkv.MMKV
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import di.DramaApi

class AppViewModel(context: Application) : ViewModel() {

    /**
     * Set it to true to start the re-login collector in init. Because it is a StateFlow, setting
     * true twice emits only once, so another re-login needs a switch back to false first.
     */
    val tokenExpireFlow = MutableStateFlow(false)

    val notificationPermissionFlow = MutableStateFlow(false)
    /**
     * Starts from the cached primary user and is replaced only when updateUserInfo gets a
     * successful response.
     */
    val userInfoFlow = MutableStateFlow(AppUtils.getPrimaryUser())
    /**
     * With no replay, an emission made while no collector is active is dropped rather than
     * buffered.
     */
    val userInfoUpdateEvent = MutableSharedFlow<Boolean>(replay = 0)

    val retryEvent = MutableSharedFlow<Boolean>()

    // 内购相关
    val billingReadyFlow = MutableStateFlow(false)
    /**
     * Combined with billingReadyFlow in init, and both must be true before product details are
     * queried.
     */
    val goodsLoadedFlow = MutableStateFlow(false)

    val goodsLoadingFlag = MutableStateFlow(false)

    // 商品加载重试相关
    val purchaseRetryEvent = MutableSharedFlow<Boolean>()

    val attributionState = MutableStateFlow<DeeplinkData?>(null)
    val attributionEvent = MutableSharedFlow<DeeplinkData>()

    /** Emits after a purchase is credited. */
    val paySuccessFlow = MutableSharedFlow<Boolean>()

    /** Set once the ad SDK has started. */
    val loadingState = MutableStateFlow(false)

    /** An unlock changed the balances: the cached user takes the chapter's new balances. */
    fun updateUnlockUserInfo(info: DramaChapterInfo) {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before the update
        // finishes.
        viewModelScope.launch { UnlockUserInfoUpdater.update(info) }
    }




    init {

        // The advertising ID is looked up only when no value is stored, and on IO because the
        // lookup blocks. Any Throwable is swallowed, so a failure leaves the stored value unset.
        viewModelScope.launch(Dispatchers.IO) {
            var gaid = ""
            try {
                val tempGaid = CryptoUtils.defaultMmkv().getString("SP_GAID", "")
                if (tempGaid.isNullOrEmpty()){

                    gaid = AdvertisingIdClient.getAdvertisingIdInfo(DramaApplication.instance).id ?: ""

                    // Only a non-empty ID is stored, so later launches skip the lookup once one is
                    // saved.
                    if (gaid.isNotEmpty()) CryptoUtils.defaultMmkv().putString("SP_GAID", gaid)
                }
            } catch (e: Throwable) {

            }
        }



        viewModelScope.launch(Dispatchers.IO) {
            // A value must hold for 2 s before it is acted on. For example, true then false within
            // 1 s does nothing.
            tokenExpireFlow.asStateFlow()
                .debounce(2_000L)
                .distinctUntilChanged()
                .collectLatest { hasExpired ->
                    if (hasExpired) {
                        // 更新登陆
                        val mmkv = MMKV.defaultMMKV()
                        // The persisted token and the in-memory token are both cleared before the
                        // login is launched. The login runs in AppScope's scope rather than
                        // viewModelScope.
                        mmkv.putString("SP_PRIMARY_TOKEN", "")
                        AppUtils.primaryToken = null
                        AppScope.instance.scope.value.launch { loginUser(null) }
                    }
                }
        }

        viewModelScope.launch(Dispatchers.IO) {
            delay(2_000L)
            notificationPermissionFlow.collectLatest { hasExpired ->

            }
        }

        viewModelScope.launch {
            // Calls to sendUpdateUserInfo that come within 500 ms of each other collapse into one
            // fetch.
            userInfoUpdateEvent
                .debounce(500)
                .collectLatest { hasExpired ->
                    if (hasExpired){
                        updateUserInfo {

                        }
                    }
                }
        }


        // 商品加载事件触发
        viewModelScope.launch {
            // Both flows start false, so the query first runs when both are true. Later, any
            // emission that leaves both true, such as billing reconnecting, queries again.
            combine(
                billingReadyFlow,
                goodsLoadedFlow
            ) { billingReady, goodsLoaded ->
                billingReady && goodsLoaded
            }.collectLatest { allReady ->
                if (allReady ) {
                    queryGoodsList()
                }
            }
        }


        // 重试事件处理
        viewModelScope.launch(Dispatchers.IO) {

            // Because purchaseRetryEvent has no replay, retry events emitted in the first 5 s are
            // lost.
            delay(5_000L)

            // Only the last event in an 8 s burst triggers a retry, and nothing is done while
            // products are already cached.
            purchaseRetryEvent
                .debounce(8_000L)
                .collectLatest { shouldRetry ->
                    if (shouldRetry) {
                        // 检测是否需要重试

                        if (PayDataManager.productMaps.isEmpty()) {
                            // The checks run in order: billing connection first, then the goods
                            // list, and only then a fresh details query.
                            when {
                                !billingReadyFlow.value -> {
                                    // Billing未连接，触发重连

                                    val googlePayUtil = GooglePayUtil.SingletonHolder.instance

                                    googlePayUtil.startConnection()

                                    // After three or more retries it reconnects again. If the
                                    // client is still not ready, it tries once more and posts the
                                    // failure runnable to the main thread. The !! throws if
                                    // billingClient is null.
                                    if (googlePayUtil.retryCount >= 3){

                                        googlePayUtil.startConnection()

                                        if (!googlePayUtil.billingClient!!.isReady){

                                            googlePayUtil.startConnection()

                                            MainThread.post(GooglePayConnectFailRunnable())

                                        }
                                    }
                                }
                                !goodsLoadedFlow.value -> {
                                    // 商品未加载，触发加载

                                    PayDataManager.loadPuductGoods()

                                }
                                else -> {
                                    // 强制刷新商品

                                    queryGoodsList()
                                }
                            }
                        }
                    }
                }
        }

    }




    /**
     * Collects the store ids of PayDataManager.goods in list order, nulls included, and asks for
     * "inapp" product details. The results go to ProductDetailsCallback bound to this ViewModel.
     */
    fun queryGoodsList() {

        val googlePayUtil  = GooglePayUtil.SingletonHolder.instance

        // Asks for a connection before the query.
        googlePayUtil.startConnection()

        val tempList = PayDataManager.goods

        val productIdList: MutableList<String?> =
            ArrayList(tempList.size)
        for (goodinfo in tempList) {
            productIdList.add(goodinfo.storeId)
        }
        val detailsCallback = ProductDetailsCallback(this)

        // 获取商品详情
        googlePayUtil.queryProductDetails(
            "inapp",
            productIdList,
            detailsCallback
        )

    }

    val goodsLoadingState = MutableStateFlow(false)

    /**
     * A read-only view of goodsLoadingState for observers.
     */
    val goodsLoadingFlow = goodsLoadingState.asStateFlow()




    fun sendUpdateUserInfo() {
        viewModelScope.launch {
            userInfoUpdateEvent.emit(true)
        }
    }

    fun setNotificationPermission(data: Boolean) {
        viewModelScope.launch {
            notificationPermissionFlow.emit(data)
        }
    }

    /**
     * Fetches on IO. Only with code 0 and non-null data does it save the user as JSON under
     * SP_PRIMARY_USER, set AppUtils.primaryUser, emit, and then invoke the callback. Any other
     * response changes nothing and skips the callback.
     */
    fun updateUserInfo(callback: (() -> Unit)?) {
        val currentUser = userInfoFlow.value
        viewModelScope.launch(Dispatchers.IO) {
            val nsService = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
            val resBean = nsService.getUserInfo()
            val newUser = if (resBean.code != 0) null else resBean.data
            newUser?.let {
                val jsonStr = JsonUtils.toJson(newUser)
                val mmkv = MMKV.defaultMMKV()
                mmkv.putString("SP_PRIMARY_USER", jsonStr)
                AppUtils.primaryUser = it
                userInfoFlow.emit(newUser)
                callback?.invoke()
            }
        }
    }




    companion object {
        @JvmStatic
        fun refreshSession(viewModel: AppViewModel, isPay: Boolean, vip: AutoUnlockLauncher? = null) {
            viewModel.viewModelScope.launch {
                setAutoPayTask(isPay, viewModel, onSuccess = { vip?.invoke() })
            }
        }
    }








    // 归因数据上报方法
    fun reportAttributionData(type: MediaSource, attributionData: String) {
        // The media source is sent as its ordinal string, so the third constant sends "2". The
        // install referrer defaults to "" when it is missing. A non-zero result code stores false
        // for SP_isReportConversion.
        viewModelScope.launch(Dispatchers.IO) {
            val mmkv = MMKV.defaultMMKV()
            val installRefValue = mmkv.getString("sp_installrefvalue", "")
            val service = EntryPointResolver.getEntryPoint(DramaApplication.instance, DramaApi::class.java).netService()
            val attributString = NetService.AttributBean(
                type = type.ordinal.toString(), // 媒体来源
                attributionData = attributionData,                          // 归因数据
                installData = installRefValue
            )
            val result = service.reportAttribut(attributString)
            if (result.code != 0) {
                val storage = CryptoUtils.defaultMmkv()
                storage.putBoolean("SP_isReportConversion", false)
            }
        }
    }

    /** Billing connected: product details may be asked for. */
    fun launchPayState(ready: Boolean) {
        // Passes the ViewModel itself so the task can reach its flows.
        viewModelScope.launch { updatePayBillingStateTask(this@AppViewModel, ready) }
    }

    /** The goods list arrived from the backend. */
    fun updateGoodsListState(loaded: Boolean) {
        viewModelScope.launch { updateGoodsListStateTask(this@AppViewModel, loaded) }
    }

    /**
     * Runs the action at once on the caller's thread.
     */
    fun runAction(action: () -> Unit) = action()

    /** Sends unfinished purchases to the backend again (GooglePlayViewModel's restore check). */
    fun refreshOrders() {
        // tryEmit does not suspend, so this can be called from code that is not a coroutine.
        DramaApplication.instance.restoreFlow.tryEmit(true)
    }

    public override fun onCleared() {}
}
