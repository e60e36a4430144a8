/*
 * Holds a book id, a chapter id and an isLike flag kept as a String. Gson maps each field to JSON
 * under its SerializedName key, and the parcel holds the three values as strings.
 */
package com.zenvovia.owner.best.net.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpDramaLikeBody(
    @SerializedName("bookId")
    var bookId: String,
    @SerializedName("chapterId")
    var chapterId: String,
    @SerializedName("isLike")
    var isLike: String
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(bookId)
        writeString(chapterId)
        writeString(isLike)
    }

    companion object CREATOR : Parcelable.Creator<UpDramaLikeBody> {
        /**
         * Reads the three strings in the order writeToParcel wrote them. The !! assertions hold
         * because every field is non-null when it is written.
         */
        override fun createFromParcel(parcel: Parcel): UpDramaLikeBody = with(parcel) {
            UpDramaLikeBody(
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpDramaLikeBody?> {
            return arrayOfNulls(size)
        }

    }

}
