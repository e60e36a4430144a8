package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency

/** Stand-in for Facebook app events: records each event and purchase and writes it to the log. */
class AppEventsLogger private constructor() {
    fun logEvent(name: String?) = logEvent(name, null)

    fun logEvent(name: String?, params: Bundle?) {
        events.add(name.toString())
        Log.i("AppEventsLogger", "$name ${params ?: ""}")
    }

    fun logPurchase(amount: BigDecimal, currency: Currency) = logEvent("fb_mobile_purchase", Bundle().apply { putString("amount", "$amount $currency") })

    companion object {
        @JvmField
        val events = mutableListOf<String>()

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
