package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/** Stand-in for Firebase Analytics: records each event it is given and writes it to the log. */
class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
        Log.i("FirebaseAnalytics", "$name ${params ?: ""}")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** Every event logged in this process, in order. */
        @JvmField
        val events = mutableListOf<Pair<String, Bundle?>>()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
