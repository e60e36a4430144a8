/*
 * Clears the default MMKV store, then passes three paths under the app's data directory to the
 * activity's deleteFile, and finally restarts the app.
 */
package app.drama.chapter

import com.zenvovia.owner.best.ui.activity.SettingActivity
import com.tencent.mmkv.MMKV
import java.io.File

suspend fun clearAppDataAndExit(activity: SettingActivity) {
    try {
        MMKV.defaultMMKV()!!.clearAll()
        val packageName = activity.applicationInfo.dataDir
        activity.deleteFile(File("$packageName/shared_prefs/rich_ox_config_path.xml"))
        activity.deleteFile(File("$packageName/cache"))
        activity.deleteFile(File("$packageName/databases"))
    } catch (e: Exception) {
        e.message
    } finally {
        // The restart is in finally, so it runs even if clearing throws, for example when
        // defaultMMKV() returns null and !! fails.
        activity.restartApp()
    }
}
