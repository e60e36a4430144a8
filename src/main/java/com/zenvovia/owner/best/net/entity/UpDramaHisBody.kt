/*
 * Holds a book and chapter identity with an integer progress. Gson maps each field to JSON under
 * its SerializedName key, and the class can be passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.zenvovia.owner.best.net.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpDramaHisBody(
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
    var progress: Int
):Parcelable {


    override fun describeContents(): Int = 0

    /**
     * Writes five strings and then one int, in constructor order. createFromParcel reads them back
     * by position, so any reordering here must be made there too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(bookId)
        writeString(bookName)
        writeString(chapterId)
        writeString(chapterName)
        writeString(chapterOrder)
        writeInt(progress)

    }


    companion object CREATOR : Parcelable.Creator<UpDramaHisBody> {
        override fun createFromParcel(parcel: Parcel): UpDramaHisBody = with(parcel) {
            UpDramaHisBody(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int): Array<UpDramaHisBody?> {
            return arrayOfNulls(size)
        }


    }



}
