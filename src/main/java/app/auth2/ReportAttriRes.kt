/*
 * Holds an attribution-report response. Gson fills the fields from JSON keys of the same names,
 * and Parcelable support lets an instance travel through a Bundle or Intent by writing and reading
 * its eight fields in one fixed order.
 */
package app.auth2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportAttriRes(
    @SerializedName("actionUrl")
    val actionUrl: String,
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("isLandingPage")
    val isLandingPage: Boolean,
    @SerializedName("merchantId")
    val merchantId: Int,
    @SerializedName("packageId")
    val packageId: Int,
    @SerializedName("showId")
    val showId: Int,
    @SerializedName("spreadId")
    val spreadId: Int,
    @SerializedName("userId")
    val userId: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the read order in createFromParcel exactly, because the parcel carries
     * no field names and swapping two Int writes would silently swap their values. The Boolean is
     * stored as an Int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionUrl)
        parcel.writeInt(channelId)
        parcel.writeInt(if (isLandingPage) 1 else 0)
        parcel.writeInt(merchantId)
        parcel.writeInt(packageId)
        parcel.writeInt(showId)
        parcel.writeInt(spreadId)
        parcel.writeInt(userId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportAttriRes> {
            override fun createFromParcel(parcel: Parcel): ReportAttriRes {
                // A null string read back becomes an empty actionUrl, and any nonzero Int reads as
                // true for isLandingPage.
                return ReportAttriRes(
                    actionUrl = parcel.readString() ?: "",
                    channelId = parcel.readInt(),
                    isLandingPage = parcel.readInt() != 0,
                    merchantId = parcel.readInt(),
                    packageId = parcel.readInt(),
                    showId = parcel.readInt(),
                    spreadId = parcel.readInt(),
                    userId = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReportAttriRes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
