/*
 * Holds a book and chapter identity with progress kept as a String. The JSON under the
 * SerializedName keys therefore carries progress as a string value, and the parcel holds six
 * strings in a row.
 */
package com.zenvovia.owner.best.net.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpHisInfoBody(
    @SerializedName("bookId")
    var bookId: String,
    @SerializedName("bookName")
    var bookName: String,
    @SerializedName("chapterId")
    var chapterId: String,
    @SerializedName("chapterName")
    var chapterName: String,
    @SerializedName("chapterOrder")
    var chapterOrder: String,
    @SerializedName("progress")
    var progress: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order with no markers between them, so createFromParcel can
     * only tell them apart by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(bookId)
        writeString(bookName)
        writeString(chapterId)
        writeString(chapterName)
        writeString(chapterOrder)
        writeString(progress)
    }

    companion object CREATOR : Parcelable.Creator<UpHisInfoBody> {
        override fun createFromParcel(parcel: Parcel): UpHisInfoBody = with(parcel) {
            UpHisInfoBody(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        /**
         * The Parcelable framework calls this to size typed arrays, and each slot starts null
         * until it is filled.
         */
        override fun newArray(size: Int): Array<UpHisInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
