/*
 * Collects the application-wide user info flow into UserInfoBinder. With collectLatest, a new
 * value cancels a binding still in progress, and invoke suspends as long as the flow keeps
 * emitting.
 */
package app.home

import app.binding.MineFragmentBinding
import com.zenvovia.owner.best.DramaApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UserInfoCollector(private val binding: MineFragmentBinding?, private val fragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DramaApplication.applicationModel.userInfoFlow.collectLatest(UserInfoBinder(binding, fragment))
    }
}
