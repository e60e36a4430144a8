/*
 * Holds the login token returned by the server. Gson maps the JSON keys onto its fields, loginUser
 * stores it as JSON and compares the parsed expiresIn against the clock, and Parcelable lets it
 * pass through a Bundle or Intent.
 */
package app.auth2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TokenInfo(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("expiresIn")
    val expiresIn: String,
    @SerializedName("expiresSeconds")
    val expiresSeconds: Int,
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("tokenType")
    val tokenType: String,
    @SerializedName("isReport")
    val isReport: Boolean,
    @SerializedName("reportType")
    val reportType: Int,
    @SerializedName("aFTimeoutInterval")
    val aFTimeoutInterval: Int

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, with strings and Ints interleaved and isReport
     * encoded as 1 or 0, and createFromParcel must read them back in this same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(expiresIn)
        parcel.writeInt(expiresSeconds)
        parcel.writeString(refreshToken)
        parcel.writeString(tokenType)
        parcel.writeInt(if (isReport) 1 else 0)
        parcel.writeInt(reportType)
        parcel.writeInt(aFTimeoutInterval)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenInfo> {
            override fun createFromParcel(parcel: Parcel): TokenInfo {
                // Null strings are replaced by empty ones, so a token read from a parcel always
                // has a non-null but possibly empty accessToken, which loginUser treats as
                // unusable.
                return TokenInfo(
                    accessToken = parcel.readString() ?: "",
                    expiresIn = parcel.readString() ?: "",
                    expiresSeconds = parcel.readInt(),
                    refreshToken = parcel.readString() ?: "",
                    tokenType = parcel.readString() ?: "",
                    isReport = parcel.readInt() != 0,
                    reportType = parcel.readInt(),
                    aFTimeoutInterval = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TokenInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
