package com.google.android.gms.ads.identifier

import android.content.Context

/** Stand-in for Play services' advertising id: this host has none to give. */
object AdvertisingIdClient {
    class Info(val id: String?)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info = Info(null)
}
