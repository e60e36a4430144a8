/*
 * Holds one chapter's playback, pricing and account data together with its book's data. Gson fills
 * it from JSON through the SerializedName keys, and Android passes it between components as a
 * Parcelable. writeToParcel writes the fields in constructor order, and Creator.createFromParcel
 * reads them back by position in that same order, so both lists must change together. Boolean
 * fields travel as the ints 1 and 0.
 */
package com.zenvovia.owner.best.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are absent keep these defaults.
 */
data class DramaChapterInfo(
    @SerializedName("bookId")
    var bookId: Int = 0,
    @SerializedName("bookName")
    var bookName: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("chapters")
    var chapters: Int = 0,
    @SerializedName("recommendIntro")
    var recommendIntro: String = "",
    @SerializedName("isCompleted")
    var isCompleted: String = "",
    @SerializedName("chapterId")
    var chapterId: Int = 0,
    @SerializedName("chapterName")
    var chapterName: String = "",
    @SerializedName("chapterOrder")
    var chapterOrder: Int = 0,
    @SerializedName("prevChapterId")
    var prevChapterId: Int = 0,
    @SerializedName("nextChapterId")
    var nextChapterId: Int = 0,
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("isRead")
    var isRead: Boolean = false,
    @SerializedName("isAuto")
    var isAuto: Int = 0,
    @SerializedName("myAmount")
    var myAmount: Int = 0,
    @SerializedName("myAwardAmount")
    var myAwardAmount: Int = 0,
    @SerializedName("sdUrl")
    var sdUrl: String = "",
    @SerializedName("fdUrl")
    var fdUrl: String = "",
    @SerializedName("ldUrl")
    var ldUrl: String = "",
    @SerializedName("hdUrl")
    var hdUrl: String = "",
    @SerializedName("totalAgreeNum")
    var totalAgreeNum: Int = 0,
    @SerializedName("totalCollectNum")
    var totalCollectNum: Int = 0,
    @SerializedName("isAgree")
    var isAgree: Boolean = false,
    @SerializedName("isCollect")
    var isCollect: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DramaChapterInfo> = DramaChapterInfo.Creator()
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeInt(bookId)
        out.writeString(bookName)
        out.writeString(coverUrl)
        out.writeInt(chapters)
        out.writeString(recommendIntro)
        // isCompleted is a String, not a Boolean, so it goes through writeString and not the 1/0
        // int encoding.
        out.writeString(isCompleted)
        out.writeInt(chapterId)
        out.writeString(chapterName)
        out.writeInt(chapterOrder)
        out.writeInt(prevChapterId)
        out.writeInt(nextChapterId)
        out.writeInt(price)
        // For example, isRead = true is written as 1; the reader turns any nonzero int back into
        // true.
        out.writeInt(if (isRead) 1 else 0)
        out.writeInt(isAuto)
        out.writeInt(myAmount)
        out.writeInt(myAwardAmount)
        // The four URLs go in sd, fd, ld, hd order, and the reads expect that order.
        out.writeString(sdUrl)
        out.writeString(fdUrl)
        out.writeString(ldUrl)
        out.writeString(hdUrl)
        out.writeInt(totalAgreeNum)
        out.writeInt(totalCollectNum)
        out.writeInt(if (isAgree) 1 else 0)
        out.writeInt(if (isCollect) 1 else 0)
    }

    class Creator : Parcelable.Creator<DramaChapterInfo> {

        override fun createFromParcel(parcel: Parcel): DramaChapterInfo {
            // A change of order here does not fail but shifts every later value into the wrong
            // field. Each readString() is forced non-null with !!, so a null string in the parcel
            // throws NullPointerException.
            return DramaChapterInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Parcel fills this array of nulls when it reads typed arrays of this class.
         */
        override fun newArray(size: Int): Array<DramaChapterInfo?> {
            return arrayOfNulls<DramaChapterInfo>(size)
        }
    }
}
