package com.facebook.bolts

import android.content.Intent
import android.os.Bundle

/** Stand-in for Facebook's AppLinks: the al_applink_data bundle an app link intent carries. */
object AppLinks {
    @JvmStatic
    fun getAppLinkData(intent: Intent): Bundle? = intent.getBundleExtra("al_applink_data")
}
