package com.bytedance.applog

import android.util.Log
import org.json.JSONObject

/** Stand-in for ByteDance AppLog: records each event and writes it to the log. */
object AppLog {
    @JvmField
    val events = mutableListOf<String>()

    @JvmStatic
    fun onEventV3(event: String?, params: JSONObject?) {
        events.add(event.toString())
        Log.i("AppLog", "$event $params")
    }
}
