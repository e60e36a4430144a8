/*
 * Holds a Google account's id, optional name, email and icon, and an access token. Gson maps the
 * fields from JSON keys, and the object is passed around as a Parcel. writeToParcel and
 * createFromParcel must keep the same five-string order.
 */
package app.auth.google

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoogleUserInfo(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("access_token")
    var access_token: String
) : Parcelable {
    class GoogleUserInfoCreator : Parcelable.Creator<GoogleUserInfo> {
        override fun createFromParcel(parcel: Parcel): GoogleUserInfo {
            // Reads the strings in the order writeToParcel writes them. id and access_token are
            // non-null in the type, so a null read for either one throws NullPointerException
            // through !!.
            return GoogleUserInfo(parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoogleUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(icon)
        parcel.writeString(access_token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleUserInfo> = GoogleUserInfoCreator()
    }
}
