/*
 * Answers every PermissionUtils rationale prompt by calling shouldRequest.again(true) at once,
 * without showing any explanation, and drops any exception.
 */
package app.drama.chapter

import com.blankj.utilcode.util.PermissionUtils

import com.blankj.utilcode.util.UtilsTransActivity

class RationaleHandler : PermissionUtils.OnRationaleListener {
    override fun rationale(activity: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest) {
        try {
            shouldRequest.again(true)
        } catch (e: Exception) {
        }
    }
}
