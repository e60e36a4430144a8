/*
 * Collects the application model's attribution state and hands each emitted value to a new
 * DeeplinkStateHandler for the activity.
 */
package app.drama.chapter

import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.ui.activity.MainActivity
import kotlinx.coroutines.flow.collectLatest

class DeeplinkStateCollector(private val activity: MainActivity) {
    suspend fun collectState() {
        DramaApplication.applicationModel.attributionState.collectLatest { DeeplinkStateHandler(activity).handle(it) }
    }
}
