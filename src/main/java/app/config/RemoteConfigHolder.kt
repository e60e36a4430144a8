package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote config: Firebase Remote Config with the app's defaults, set up on first use.
 * AppsFlyer reporting, the Facebook purchase event and the new-user app-open ad are switched here.
 */
object RemoteConfigHolder {
    private val defaults = mapOf<String, Any>(
        "af_enable" to true,
        "fb_enable_purchse" to false,
        "enable_newuser_ad" to true,
        "ltv_thresholds" to "",
    )

    var remoteConfig: FirebaseRemoteConfig? = null
        private set

    @JvmStatic
    fun getInstance(): RemoteConfigHolder {
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance().also { it.setDefaultsAsync(defaults) }
        }
        return this
    }

    /** Whether events also go to AppsFlyer. */
    @JvmStatic
    fun isEnabled(): Boolean = getInstance().remoteConfig!!.getBoolean("af_enable")

    /** Whether a new user sees the app-open ad on the detail screen. */
    fun isEnableNewUserAd(): Boolean = getInstance().remoteConfig!!.getBoolean("enable_newuser_ad")
}
