package app.drama.chapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenvovia.owner.best.ui.activity.MainActivity

class DeeplinkConsumer(private val activity: MainActivity) {
    /**
     * repeatOnLifecycle suspends until the activity is destroyed, so this call returns only then.
     */
    suspend fun consume() {
        // Collects the deeplink state only while the activity is resumed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each resume builds a new collector; leaving RESUMED cancels the collection.
            DeeplinkStateCollector(activity).collectState()
        }
    }
}
