/*
 * Flips the selected state of the auto-unlock check icon and sends one analytics event that names
 * the new state.
 */
package app.drama.chapter

import app.analytics.AnalyticsTracker
import app.binding.DramaDetailActivityBinding

/**
 * Toggles the auto-unlock icon of DramaDetailActivity and reports the new state.
 */
class AutoUnlockToggleCoroutine(
    private val binding: DramaDetailActivityBinding,
) {
    suspend operator fun invoke() {
        binding.checkAutoIcon.isSelected = !binding.checkAutoIcon.isSelected
        // Reads the state just written, so a newly selected icon reports open and a cleared one
        // reports close.
        if (  binding.checkAutoIcon.isSelected) {
            AnalyticsTracker.getInstance().trackEvent("drama_auto_unlock_open")
        }
        else {
            AnalyticsTracker.getInstance().trackEvent("drama_auto_unlock_close")
        }
    }
}
