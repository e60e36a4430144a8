/*
 * Turns an optional callback into an ad listener that runs it when the ad is dismissed.
 */
package app.util2

import app.ads.AdListener
import app.ads.BaseAd

class UnitCallbackListener(private val callback: (() -> Unit)?) : AdListener() {
    override fun onDismissed(ad: BaseAd?) {
        callback?.invoke()
    }
}
