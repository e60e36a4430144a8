/*
 * Ties a native ad loader's cleanup to a lifecycle owner. Building the wrapper registers it as an
 * observer. On ON_DESTROY it destroys the held ad, or the whole loader when no ad is held, removes
 * the loader's entry from the shared map and unregisters itself.
 */
package com.zenvovia.owner.best.core.ad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

import java.util.HashMap

// Destroys the native ad loader (and its ad) when the owner is destroyed.
class MaxNativeLifeCallbackWrap(
    private val owner: LifecycleOwner,
    private val nativeAdLoader: MaxNativeAdLoader?,
    private val maxAd: MaxAd?,
    private val hasmap: HashMap<MaxNativeAdLoader, MaxNativeLifeCallbackWrap>
) :
    LifecycleEventObserver {

    init {
        "init ad:${nativeAdLoader}" + "  max:" + maxAd + "  obj:" + owner
        // Registering in init gives cleanup to any caller that constructs a wrapper, with no
        // separate call needed.
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                try {
                    "mNativeLoaderWeak destroy ad:" + nativeAdLoader + " max:" + maxAd + " owner:" + owner + "  hasmap size:" + hasmap.size
                    // With a null loader nothing is destroyed, the map keeps its entries and the
                    // observer stays registered.
                    if (nativeAdLoader != null) {
                        if (maxAd != null) {
                            nativeAdLoader.destroy(maxAd)
                        } else {
                            nativeAdLoader.destroy()
                        }
                        hasmap.remove(nativeAdLoader)
                        owner.lifecycle.removeObserver(this)
                    }
                } catch (ignore: Exception) {
                    "mNativeLoaderWeak destroy ad:" + nativeAdLoader + " max" + maxAd + " owner:" + owner + "  hasmap" + hasmap.size
                }
            }
            else -> {}
        }
    }


}
