/*
 * Carries a book id, chapter id and follow flag, all as strings, which Gson serializes under
 * bookId, chapterId and isFollow. The body can also pass through a Parcel.
 */
package com.zenvovia.owner.best.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpDramaFollowBody(
    @SerializedName("bookId")
    var bookId: String,
    @SerializedName("chapterId")
    var chapterId: String,
    @SerializedName("isFollow")
    var isFollow: String,
):Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bookId)
        out.writeString(chapterId)
        out.writeString(isFollow)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpDramaFollowBody> {
        /**
         * Reads the three strings in the order writeToParcel wrote them. The !! assertions hold
         * for parcels made by writeToParcel, since it only writes non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): UpDramaFollowBody {
            return UpDramaFollowBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UpDramaFollowBody?> {
            return arrayOfNulls(size)
        }
    }


}
