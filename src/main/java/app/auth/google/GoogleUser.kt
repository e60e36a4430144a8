/*
 * Wraps a GoogleUserInfo under the JSON key google_info. It is made Parcelable by handing writing
 * and reading straight to the inner object, so the parcel holds only the info's five strings.
 */
package app.auth.google

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoogleUser(
    @SerializedName("google_info")
    val googleInfo: GoogleUserInfo
) : Parcelable {
    class GoogleUserCreator : Parcelable.Creator<GoogleUser> {
        override fun createFromParcel(parcel: Parcel): GoogleUser {
            // Reads exactly what writeToParcel wrote, because both sides go through
            // GoogleUserInfo.
            return GoogleUser(GoogleUserInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GoogleUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        googleInfo.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleUser> = GoogleUserCreator()
    }
}
