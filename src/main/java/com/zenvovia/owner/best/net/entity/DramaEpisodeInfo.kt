/*
 * Holds one episode record that Gson fills from JSON and that Android can pass between components
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: five
 * ints, the name string, the flag as an int, then lock.
 */
package com.zenvovia.owner.best.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DramaEpisodeInfo(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("bookId")
    var bookId: Int = 0,
    @SerializedName("chapterOrder")
    var chapterOrder: Int = 0,
    @SerializedName("prevChapterId")
    var prevChapterId: Int = 0,
    @SerializedName("nextChapterId")
    var nextChapterId: Int = 0,
    @SerializedName("chapterName")
    var chapterName: String = "",
    @SerializedName("needPay")
    var isRead: Boolean = false,
    @SerializedName("lock")
    var lock: Int = 0
) : Parcelable {

    /**
     * Writes the fields in constructor order, turning the Boolean into 1 or 0 because Parcel
     * writes it here as an int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(bookId)
        out.writeInt(chapterOrder)
        out.writeInt(prevChapterId)
        out.writeInt(nextChapterId)
        out.writeString(chapterName)
        out.writeInt(if (isRead) 1 else 0)
        out.writeInt(lock)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DramaEpisodeInfo> {
        /**
         * Reads the values back by position in the order writeToParcel wrote them. Any nonzero int
         * becomes true for isRead.
         */
        override fun createFromParcel(parcel: Parcel): DramaEpisodeInfo {
            return DramaEpisodeInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DramaEpisodeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
