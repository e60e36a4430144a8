/*
 * Stores Play billing product details after a successful query, then signals goodsLoadingFlag
 * once.
 */
package app.home.refresh

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.zenvovia.owner.best.utils.googlepay.GooglePayUtil
import com.zenvovia.owner.best.utils.googlepay.PayDataManager
import kotlinx.coroutines.launch

/**
 * 查询 Google Play 商品详情成功后：把与 ProductDetails 对应的商品和 ProductDetails
 * 存入 PayDataManager，再通过 goodsLoadingFlag 发出通知。
 */
internal class ProductDetailsCallback(
    private val model: AppViewModel,
) : GooglePayUtil.QueryProductCallback {
    override fun onSuccess(productdetails: List<ProductDetails>) {
        for (goods in productdetails) {
            PayDataManager.goods.forEach {
                // Goods are matched by storeId against the returned productId. Goods with no match
                // are not added to goodsMap.
                if(goods.productId==it.storeId){
                    PayDataManager.goodsMap.put(it.storeId, it)
                }
            }
            // Every returned product is kept in productMaps, whether or not it matched any goods.
            PayDataManager.productMaps.put(goods.productId, goods)
        }
        model.viewModelScope.launch {
            model.goodsLoadingFlag.emit(true)
        }
    }

    /**
     * Cancel, error and finish do nothing, so goodsLoadingFlag is emitted only on success.
     */
    override fun onCancel() {}

    override fun onError() {}

    override fun onFinished() {}
}
