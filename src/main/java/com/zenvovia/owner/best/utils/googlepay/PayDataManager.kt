/*
 * Keeps an in-memory catalogue of purchasable goods and launches the Google Play billing flow for
 * a chosen SKU. The catalogue is first seeded from a JSON copy stored in MMKV, then replaced by
 * the server list. Both paths go through updateGoods, which rebuilds normalGoods, memberGoods and
 * the combined goods list. startPurchase only proceeds once productMaps holds ProductDetails for
 * the SKU. Nothing here fills productMaps or goodsMap, so findProductForStoreId relies on its scan
 * of goods.
 */
package com.zenvovia.owner.best.utils.googlepay

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import com.tencent.mmkv.MMKV
import app.drama.chapter.PayIntentData
import app.entrypoint.EntryPointResolver
import di.DramaApi
import app.util2.ToastUtils
import json.JsonUtils
import java.util.ArrayList

object PayDataManager{

    val TAG = "PayDataManager"

    var goodsList: GoodsItemList?=null
    var cachedGoodsList: GoodsItemList?=null
    val normalGoods = mutableListOf<GoodsItemList.Good>()
    val memberGoods = mutableListOf<GoodsItemList.Good>()
    val goods = mutableListOf<GoodsItemList.Good>()
    val productMaps = mutableMapOf<String, ProductDetails>()

    val goodsMap = mutableMapOf<String, GoodsItemList.Good>()

    /**
     * Runs once, on first access of the object, so the cached list is applied before any server
     * load. If parsing throws, cachedGoodsList is reset to null.
     */
    init {
        val mutableGoods = mutableListOf<GoodsItemList.Good>()
        val kv = MMKV.defaultMMKV()
        val goodsJson = kv.getString("SP_GoodsList", "")
        try {
            cachedGoodsList = JsonUtils.fromJson(goodsJson, GoodsItemList::class.java)
            cachedGoodsList?.let {
                updateGoods(it)
            }
        }catch (e:Exception){
            cachedGoodsList = null
        }
    }

    /**
     * Tags each regular good with adapter_item_type 0 and each member good with 1. It then
     * rebuilds goods as the regular goods followed by the member goods. For example, 3 regular and
     * 2 member goods give a 5-item list with types 0,0,0,1,1. The Good objects are changed in
     * place, so goodsList and all three lists share the same instances.
     */
    private fun updateGoods(it: GoodsItemList) {
        goodsList = it
        normalGoods.clear()
        it.goods.forEach {
            it.adapter_item_type = 0
        }
        normalGoods.addAll(it.goods)
        memberGoods.clear()
        it.memberGoods.forEach {
            it.adapter_item_type = 1
        }
        memberGoods.addAll(it.memberGoods)
        goods.clear()
        goods.addAll(normalGoods)
        if(memberGoods.isNotEmpty()){
            goods.addAll(memberGoods)
        }
    }

    /***
     * 记录错误
     */
    fun logPurchaseError(){
        TAG.logI("recheckPurchse Error!!! ")
    }

    /***
     * 开始跳转Google进行购买
     * @param sku 需要购买的SKU
     * @param activity  上下文Context
     * @param payIntentData 订单信息
     */
    fun startPurchase(sku:String,activity:FragmentActivity,payIntentData: PayIntentData?){
        // Each of the three guards shows a toast, logs, and returns before any billing call. They
        // cover an empty SKU, an empty productMaps, and a SKU that is absent from productMaps.
        if(sku.isEmpty()) {
            ToastUtils.show("item config error")
            logPurchaseError()
            return
        }
        if(productMaps.isEmpty()) {
            ToastUtils.show("Item config error,ProductMaps error")
            logPurchaseError()
            return
        }
        val productDetails = productMaps[sku] ?: let {
            logPurchaseError()
            ToastUtils.show("this item not config")
            return
        }
        TAG.logI("startPurchase $productDetails")
        GooglePayUtil.SingletonHolder.instance.also {
            it.checkConnection()
            // payIntentData is stored on the shared GooglePayUtil instance before the flow is
            // launched.
            it.payIntentData = payIntentData
            val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
            // You can add more products to this list when necessary.
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productDetails)
            }.build())
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            // The !! throws if billingClient is still null at this point.
            it.billingClient!!.launchBillingFlow(activity, flowParams)
        }
    }


    /***
     * 从服务器加载可购买的商品列表
     */
    suspend fun loadPuductGoods() {
        val api = EntryPointResolver.getEntryPoint(
            DramaApplication.instance,
            DramaApi::class.java
        )
        val netService = api.netService()
        val result = netService.getPurchaseList()
        // The list is applied only when data is non-null and code is 0. It then updates the lists,
        // the in-memory cache and the MMKV copy under the key that init reads, and notifies
        // applicationModel.
        result.data?.let {
            val res = if (result.code == 0) it else null
            res?.let {
                TAG.logI("getGoods onSuccess ${(result.data as GoodsItemList?)?.goods?.size}")
                updateGoods(it)
                cachedGoodsList = it

                // A serialization failure is swallowed, leaving the previously stored JSON in
                // place.
                try {
                    val json = JsonUtils.getGson().toJson(it,GoodsItemList::class.java)
                    if(json.isNotEmpty()){
                        val kv = MMKV.defaultMMKV()
                        kv.putString("SP_GoodsList", json)
                    }
                }catch (e:Exception){
                }
                DramaApplication.applicationModel.updateGoodsListState(true)
            }
        }
        // A failure is logged only for a non-zero code; null data with code 0 is dropped silently.
        if(result.code != 0){
            TAG.logI("getGoods onFail ${result.msg}")
        }
    }

    /**
     * Tries goodsMap first, then the first item in goods with a matching storeId, and otherwise
     * returns null.
     */
    fun findProductForStoreId(storeId: String): GoodsItemList.Good? = goodsMap[storeId] ?: goods.firstOrNull { it.storeId == storeId }

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}

fun logd(tag: String, msg: String) {
    Log.d(tag, msg)
}

/**
 * The receiver string is the log tag, so TAG.logI(...) logs under "PayDataManager".
 */
fun String.logI(msg: String) {
    Log.i(this, msg)
}
