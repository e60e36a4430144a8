/*
 * Empty-default callbacks for ad load, show, impression, dismiss and click events, so a subclass
 * overrides only those it needs.
 */
package app.ads

abstract class AdListener {
    open fun onLoaded(ad: BaseAd?) {}

    open fun onFailedToLoad(ad: BaseAd?) {}

    open fun onShowRequested() {}

    open fun onShowFailed() {}

    open fun onImpression() {}

    open fun onDismissed(ad: BaseAd?) {}

    open fun onClicked() {}
}
