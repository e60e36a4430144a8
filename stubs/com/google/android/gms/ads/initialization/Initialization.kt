package com.google.android.gms.ads.initialization

/** Stand-in for AdMob's initialization status and listener (see AdMob.kt). */
class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
