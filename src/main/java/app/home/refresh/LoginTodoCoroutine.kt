/*
 * Starts the Google Play connection and then has PayDataManager load the product goods, in that
 * order.
 */
package app.home.refresh

import com.zenvovia.owner.best.utils.googlepay.GooglePayUtil
import com.zenvovia.owner.best.utils.googlepay.PayDataManager

suspend fun loginTodoCoroutine() {
    //连接google play
    GooglePayUtil.SingletonHolder.instance.startConnection()
    PayDataManager.loadPuductGoods()
}
