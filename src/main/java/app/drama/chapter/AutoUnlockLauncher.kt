/*
 * Runs the auto-unlock toggle as a coroutine in the activity's lifecycle scope, held until the
 * activity is resumed; invoking returns the launched job.
 */
package app.drama.chapter

import androidx.lifecycle.lifecycleScope
import app.binding.DramaDetailActivityBinding
import com.zenvovia.owner.best.ui.activity.DramaDetailActivity

/**
 * Launches the auto-unlock toggle in the activity's lifecycle scope.
 */
class AutoUnlockLauncher(
    private val activity: DramaDetailActivity,
    private val binding: DramaDetailActivityBinding,
) : () -> Any {
    override fun invoke(): Any = activity.lifecycleScope.launchWhenResumed {
        AutoUnlockToggleCoroutine(binding)()
    }
}
