// Stand-in for the Google Mobile Ads SDK's ad request parcel (an ad service, not rebuilt): empty.
package com.google.android.gms.ads.internal.client

import android.os.Parcel
import android.os.Parcelable

class zzl : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<zzl> {
            override fun createFromParcel(source: Parcel) = zzl()

            override fun newArray(size: Int) = arrayOfNulls<zzl>(size)
        }
    }
}
