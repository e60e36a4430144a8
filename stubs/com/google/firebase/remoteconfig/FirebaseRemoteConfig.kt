package com.google.firebase.remoteconfig

/** Stand-in for Firebase Remote Config: answers its defaults unless a value has been set. */
class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, Any>()

    /** Values as if fetched from the console; a test sets them. */
    val values = HashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>) {
        this.defaults.putAll(defaults)
    }

    fun getString(key: String): String = values[key] ?: defaults[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /** A fetch's continuation (named by a merged callback): the fetch is done, with no result. */
        @JvmStatic
        fun c(response: com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) =
            com.google.android.gms.tasks.Tasks.forResult<Void?>(null)
    }
}
