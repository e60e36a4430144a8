/*
 * After an unlock, copies the new balances into the current user, then saves, registers and emits
 * that updated user.
 */
package app.home.refresh

import android.util.Log
import app.util.AppUtils
import com.zenvovia.owner.best.DramaApplication
import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import com.tencent.mmkv.MMKV
import json.JsonUtils

/** Updates the cached primary user's balances after an unlock. */
object UnlockUserInfoUpdater {
    suspend fun update(info: DramaChapterInfo) {
        Log.d(
            "lihua",
            "updateUserInfoByUnlock amount= ${info.myAmount} awardAmount= ${info.myAwardAmount} bookAutoPay= ${info.isAuto}"
        )
        val userInfo = DramaApplication.applicationModel.userInfoFlow.value
            ?.copy(amount = info.myAmount, awardAmount = info.myAwardAmount)
        // With no current user, nothing is saved, registered or emitted.
        val updated = userInfo ?: return
        val json = JsonUtils.toJson(updated)
        // The JSON goes to multi-process MMKV under SP_PRIMARY_USER before the in-memory updates.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putString("SP_PRIMARY_USER", json)
        AppUtils.setPrimaryUser(updated)
        DramaApplication.applicationModel.userInfoFlow.emit(updated)
    }
}
