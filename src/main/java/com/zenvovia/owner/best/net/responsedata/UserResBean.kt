/*
 * Holds a user account record that Gson fills from JSON through the SerializedName keys, and lets
 * it pass between Android components as a Parcelable. writeToParcel flattens the thirty properties
 * into a Parcel in one fixed order. CREATOR hands the Parcel to the private constructor, which
 * reads the values back in that same order. Both lists must therefore change together. The isVip
 * Boolean travels as an int.
 */
package com.zenvovia.owner.best.net.responsedata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserResBean(
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("appleId")
    var appleId: String,
    @SerializedName("awardAmount")
    var awardAmount: Int,
    @SerializedName("bookAutoPay")
    var bookAutoPay: Int,
    @SerializedName("channelId")
    var channelId: Int,
    @SerializedName("chargeTips")
    var chargeTips: String,
    @SerializedName("creativeName")
    var creativeName: String,
    @SerializedName("dyedAt")
    var dyedAt: String,
    @SerializedName("dyedId")
    var dyedId: Int,
    @SerializedName("facebookId")
    var facebookId: String,
    @SerializedName("facebookName")
    var facebookName: String,
    @SerializedName("fbc")
    var fbc: String,
    @SerializedName("googleId")
    var googleId: String,
    @SerializedName("googleName")
    var googleName: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("isActivated")
    var isActivated: Int,
    @SerializedName("isPayUser")
    var isPayUser: Int,
    @SerializedName("isVip")
    var isVip: Boolean,
    @SerializedName("joinAt")
    var joinAt: String,
    @SerializedName("merchantId")
    var merchantId: Int,
    @SerializedName("mobileBrand")
    var mobileBrand: String,
    @SerializedName("monthCardEndDate")
    var monthCardEndDate: String,
    @SerializedName("nickName")
    var nickName: String,
    @SerializedName("os")
    var os: Int,
    @SerializedName("sex")
    var sex: String,
    @SerializedName("showId")
    var showId: Int,
    @SerializedName("spreadId")
    var spreadId: Int,
    @SerializedName("userAvatarKey")
    var userAvatarKey: String,
    @SerializedName("userName")
    var userName: String,
    @SerializedName("vipTips")
    var vipTips: String
) : Parcelable {
    // Rebuilds an instance from a Parcel by reading each value in exactly the order writeToParcel
    // wrote it. Each readString()!! throws if a null string is met. readInt() != 0 restores isVip,
    // so 1 becomes true and 0 becomes false.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // flags is not used. If the sequence here changes without the same change in the private
    // constructor, later reads land on the wrong value. For example, writing sex before os would
    // make the constructor read a string length as os.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(appleId)
        parcel.writeInt(awardAmount)
        parcel.writeInt(bookAutoPay)
        parcel.writeInt(channelId)
        parcel.writeString(chargeTips)
        parcel.writeString(creativeName)
        parcel.writeString(dyedAt)
        parcel.writeInt(dyedId)
        parcel.writeString(facebookId)
        parcel.writeString(facebookName)
        parcel.writeString(fbc)
        parcel.writeString(googleId)
        parcel.writeString(googleName)
        parcel.writeInt(id)
        parcel.writeInt(isActivated)
        parcel.writeInt(isPayUser)
        // Parcel has no Boolean writer in use here, so isVip goes out as 1 or 0. The constructor
        // turns it back with != 0.
        parcel.writeInt(if(isVip) 1 else 0)
        parcel.writeString(joinAt)
        parcel.writeInt(merchantId)
        parcel.writeString(mobileBrand)
        parcel.writeString(monthCardEndDate)
        parcel.writeString(nickName)
        parcel.writeInt(os)
        parcel.writeString(sex)
        parcel.writeInt(showId)
        parcel.writeInt(spreadId)
        parcel.writeString(userAvatarKey)
        parcel.writeString(userName)
        parcel.writeString(vipTips)
    }

    // Zero means the written contents carry no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel builds instances through the private constructor. newArray returns an
    // all-null array of the requested size, which Parcel uses when reading arrays of this type.
    class Creator : Parcelable.Creator<UserResBean> {
        override fun createFromParcel(parcel: Parcel): UserResBean {
            return UserResBean(parcel)
        }

        override fun newArray(size: Int): Array<UserResBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResBean> = Creator()
    }
}
