/*
 * Reads the Play install referrer once the client reports that setup has finished. It classifies
 * the install as organic or non-organic from the referrer text, reports that together with the
 * referrer to analytics, and stores the referrer string in MMKV. The listener ends the client
 * connection itself, both after a non-OK code and after reading. A flag marking that the referrer
 * was checked is written before the referrer is fetched.
 */
package app.startup

import android.util.Log
import app.analytics.AnalyticsTracker
import app.auth.CryptoUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.zenvovia.owner.best.DramaApplication
import java.util.HashMap

class InstallReferrerListener(
    private val client: InstallReferrerClient,
    private val application: DramaApplication
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Only an OK response is read. Other codes end the connection and return.
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) return client.endConnection()
        try {
            // The flag is written before installReferrer is read, so it is true even when that
            // fetch then throws.
            CryptoUtils.defaultMmkv().putBoolean("sp_issetinstallref", true)
            val response = client.installReferrer
            // A null or empty referrer skips classification and storage, and only the flag above
            // is kept.
            var referrer = response.installReferrer
            Log.e(application.installReferrerTag, "referrer:${referrer.toString()}")
            if (referrer != null) {
                if (!referrer.isNullOrEmpty()) {
                    // A referrer without "utm_medium=organic" gives indexOf -1 and takes the
                    // non-organic branch. A match anywhere takes the organic branch.
                    if (referrer?.indexOf("utm_medium=organic") ?: 0 < 0) {
                        val tag = application.installReferrerTag
                        "referrer setOrganic false"
                        if (tag != null && tag.length > 23) tag.substring(0, 23)
                        val map = HashMap<String, String>()
                        map["organic"] = "non_organic";
                        map["referrer"] = referrer.toString();
                        AnalyticsTracker.getInstance().trackEventWithParams("non_organic_kv", map)
                        CryptoUtils.setOrganicValue(false)
                    } else {
                        val tag = application.installReferrerTag
                        "referrer setOrganic true"
                        if (tag != null && tag.length > 23) tag.substring(0, 23)
                        val map = HashMap<String, String>();
                        map["organic"] = "organic";
                        map["referrer"] = referrer.toString();
                        AnalyticsTracker.getInstance().trackEventWithParams("organic_kv", map);
                        CryptoUtils.setOrganicValue(true)
                    }

                    // Any non-empty referrer leaves flag false, and this code runs only for a
                    // non-empty one. The referrer is therefore always saved to sp_installrefvalue
                    // here.
                    var flag = true
                    if (referrer.length != 0) {
                        flag = false;
                    }
                    if (!flag) {
                        CryptoUtils.defaultMmkv().putString("sp_installrefvalue", referrer.toString())
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are printed and then fall through to endConnection below, so the connection
            // is still closed.
            e.printStackTrace()
        }
        client.endConnection()
    }

    /**
     * A disconnect does not reconnect, so the referrer is not read again through this listener.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
