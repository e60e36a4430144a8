/*
 * Carries one drama or episode record whose fields take the JSON keys named in each
 * SerializedName, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the 26 fields in a fixed order, and Creator.createFromParcel reads them back positionally
 * into the constructor in that same order. Any field added, removed or moved must change both
 * sides together, or later values land in the wrong fields or fail to read.
 */
package com.zenvovia.owner.best.net.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 剧集信息
 */
data class DramaInfoItem(
    @SerializedName("bookId")
    var bookId: Int = 0, // 剧集id
    @SerializedName("bookName")
    var bookName: String = "", // 剧名
    @SerializedName("recommendIntro")
    var recommendIntro: String = "", // 推荐简介
    @SerializedName("chapters")
    var chapters: Int = 0, // 总集数
    @SerializedName("introduce")
    var introduce: String = "", // 剧集简介
    @SerializedName("seconds")
    var seconds: Long = 0L, // 时长(秒)
    @SerializedName("isCompleted")
    var isCompleted: String = "", // 完结状态
    @SerializedName("coverUrl")
    var coverUrl: String = "", // 封面图片链接
    @SerializedName("chapterId")
    var chapterId: Int = 0, // 集数ID
    @SerializedName("isRecommend")
    var isRecommend: Boolean = false, // 是否推荐
    @SerializedName("chapterName")
    var chapterName: String = "", // 集数名称
    @SerializedName("chapterOrder")
    var chapterOrder: Int = 0, // 集数序号
    @SerializedName("sdUrl")
    var sdUrl: String = "", // sd压缩链接
    @SerializedName("fdUrl")
    var fdUrl: String = "", // fd压缩链接
    @SerializedName("ldUrl")
    var ldUrl: String = "", // ld压缩链接
    @SerializedName("hdUrl")
    var hdUrl: String = "", // hd压缩链接
    @SerializedName("startAgreeNum")
    var startAgreeNum: String = "", // 开始点赞数
    @SerializedName("ups")
    var ups: String = "", // 点赞次数
    @SerializedName("plot")
    var plot: String = "", // 剧集描述

    // 语言
    @SerializedName("videoLanguage")
    var videoLanguage: String = "",
    @SerializedName("belongChannel")
    var belongChannel: String = "",

    @SerializedName("video1stCategory")
    var video1stCategory: List<String> = emptyList(), // 一级标签
    @SerializedName("video2ndCategory")
    var video2ndCategory: List<String> = emptyList(), // 二级标签
    @SerializedName("video3rdCategory")
    var video3rdCategory: List<String> = emptyList(), // 三级标签
    @SerializedName("unlockMethod")
    var unlockMethod: String = "", // 解锁方式
    @SerializedName("isVipEpisode")
    var isVipEpisode: Boolean = false, // 是否是vip剧集
) : Parcelable {

    // The write order here is the contract that createFromParcel relies on, because a Parcel
    // carries no field names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookId)
        parcel.writeString(bookName)
        parcel.writeString(recommendIntro)
        parcel.writeInt(chapters)
        parcel.writeString(introduce)
        parcel.writeLong(seconds)
        parcel.writeString(isCompleted)
        parcel.writeString(coverUrl)
        parcel.writeInt(chapterId)
        // Booleans go in as the int 1 or 0, and the reader maps any nonzero value back to true.
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeString(chapterName)
        parcel.writeInt(chapterOrder)
        parcel.writeString(sdUrl)
        parcel.writeString(fdUrl)
        parcel.writeString(ldUrl)
        parcel.writeString(hdUrl)
        parcel.writeString(startAgreeNum)
        parcel.writeString(ups)
        parcel.writeString(plot)
        parcel.writeString(videoLanguage)
        parcel.writeString(belongChannel)
        // The three category lists are written as string lists and come back through
        // createStringArrayList, so after a round trip they are ArrayList instances.
        parcel.writeStringList(video1stCategory)
        parcel.writeStringList(video2ndCategory)
        parcel.writeStringList(video3rdCategory)
        parcel.writeString(unlockMethod)
        // This is the last value written, and it matches the final constructor argument in
        // createFromParcel.
        parcel.writeInt(if (isVipEpisode) 1 else 0)
    }

    // Returning 0 says the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DramaInfoItem> {
        override fun createFromParcel(parcel: Parcel): DramaInfoItem {
            // Arguments are positional, so each read must match the type and slot of the write at
            // the same position. Each string and list read uses `!!`, so a null written for any of
            // them makes this throw.
            return DramaInfoItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        /**
         * This supports unparceling arrays of items, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<DramaInfoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field on DramaInfoItem, which is where the
         * Android Parcel machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DramaInfoItem> = Creator()
    }
}
