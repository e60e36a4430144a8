/*
 * Groups six lists of DramaInfoItem that Gson fills from the JSON keys recommendation, release,
 * trending, like, pages and popular, and lets the whole group travel through a Parcel.
 * writeToParcel and CREATOR.createFromParcel handle the lists in one fixed order, so reordering
 * one side requires the same change on the other.
 */
package com.zenvovia.owner.best.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DramaListInfo(
    @SerializedName("recommendation")
    var recommendation: List<DramaInfoItem>,
    @SerializedName("release")
    var release: List<DramaInfoItem>,
    @SerializedName("trending")
    var trending: List<DramaInfoItem>,
    @SerializedName("like")
    var like: List<DramaInfoItem>,
    @SerializedName("pages")
    var pages: List<DramaInfoItem>,
    @SerializedName("popular")
    var popular: List<DramaInfoItem>,

):Parcelable {

    /**
     * Each list's size is written before its items so the reader knows where one list ends and the
     * next begins. For example, two recommendation items and an empty release list produce 2,
     * item, item, 0, and then trending's size. Each item is written through its own writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(recommendation.size)
        for (i in recommendation) i.writeToParcel(out, flags)
        out.writeInt(release.size)
        for (i in release) i.writeToParcel(out, flags)
        out.writeInt(trending.size)
        for (i in trending) i.writeToParcel(out, flags)
        out.writeInt(like.size)
        for (i in like) i.writeToParcel(out, flags)
        out.writeInt(pages.size)
        for (i in pages) i.writeToParcel(out, flags)
        out.writeInt(popular.size)
        for (i in popular) i.writeToParcel(out, flags)
    }
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DramaListInfo> {
        // Each list is read as its size followed by that many items
        override fun createFromParcel(parcel: Parcel) = DramaListInfo(
            List(parcel.readInt()) { DramaInfoItem.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { DramaInfoItem.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { DramaInfoItem.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { DramaInfoItem.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { DramaInfoItem.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { DramaInfoItem.CREATOR.createFromParcel(parcel) },
        )
        override fun newArray(size: Int) = arrayOfNulls<DramaListInfo>(size)
    }

}
