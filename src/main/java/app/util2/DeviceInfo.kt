/*
 * Device and install helpers: converting dp to pixels, building a one-line description of the app
 * and device, and finding the first install time, with a value saved in MMKV as the fallback.
 */
package app.util2

import android.content.Context
import android.os.Build
import com.zenvovia.owner.best.DramaApplication
import com.tencent.mmkv.MMKV

object DeviceInfo {
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float {
        if (context != null) {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 makes a later integer truncation round to nearest, for example 10 dp at
            // density 2.75 gives 28.0, which truncates to 28; a null context returns 0.
            return dp * scale + 0.5f
        }
        return 0f
    }
    @JvmStatic
    fun getSystemInfo(context: Context): String {
        // A failed version lookup shows as "App null", and any other failure returns the literal
        // string "null".
        return try {
            "System info" + "(" +
                    "App " + try { context.packageManager.getPackageInfo(context.packageName, 0).versionName } catch (e: Exception) { null } + ", " +
                    "Model " + Build.MODEL + ", " +
                    "OS " + Build.VERSION.RELEASE + ", " +
                    "Screen " + context.resources.displayMetrics.run { widthPixels.toString() + "x" + heightPixels } +
                    ")"
        } catch (e: Exception) {
            "null"
        }
    }

    @JvmStatic
    fun getFirstInstallTime(): Long {
        var firstInstallTime =
            try {
                val appName: String? = DramaApplication.appName
                val context = DramaApplication.instance

                context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime

            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }

        // Without a package install time, it uses the first-launch timestamp stored under
        // "sp_first_launched_ts". The first call with nothing stored saves the current time, so
        // later calls return that same value.
        if (firstInstallTime <= 0L) {
            val mmk = MMKV.defaultMMKV()
            firstInstallTime =
                mmk.getLong("sp_first_launched_ts", 0L)

            if (firstInstallTime == 0L) {
                firstInstallTime = System.currentTimeMillis()
                MMKV.defaultMMKV().putLong("sp_first_launched_ts", firstInstallTime)
            }
        }

        return firstInstallTime
    }


}
