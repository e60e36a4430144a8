/*
 * Holds the payment goods response that Gson maps from JSON, and copies it through an Android
 * Parcel by hand. The outer writer puts out scalar fields, the default member item, and two
 * size-prefixed item lists in a fixed order, with each nested Good written inline by its own
 * writer. The matching reader must read each value in that same order, because a Parcel stores no
 * field names.
 */
package com.zenvovia.owner.best.net.entity.pay

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodsItemList(
    @SerializedName("chargeId")
    var chargeId: Int,
    @SerializedName("defaultMember")
    var defaultMember: Good,
    @SerializedName("goods")
    var goods: List<Good>,
    @SerializedName("isPay")
    var isPay: Int,
    @SerializedName("memberGoods")
    var memberGoods: List<Good>,
    @SerializedName("monthCardId")
    var monthCardId: Int,
    @SerializedName("priceUnit")
    var priceUnit: String,
    @SerializedName("tempId")
    var tempId: Int
) : Parcelable {
    /**
     * One purchasable item. Its writeToParcel order and its createFromParcel argument order must
     * stay identical, so adding a field means changing both at the same position.
     */
    data class Good(
        @SerializedName("appType")
        var appType: Int,
        @SerializedName("coins")
        var coins: Int,
        @SerializedName("createdAt")
        var createdAt: String,
        @SerializedName("dayNum")
        var dayNum: Int,
        @SerializedName("fromChannel")
        var fromChannel: Int,
        @SerializedName("giving")
        var giving: Int,
        @SerializedName("icon1")
        var icon1: String,
        @SerializedName("icon2")
        var icon2: String,
        @SerializedName("id")
        var id: Int,
        @SerializedName("isPop")
        var isPop: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("price")
        var price: Double,
        @SerializedName("prompt")
        var prompt: String,
        @SerializedName("status")
        var status: Int,
        @SerializedName("storeId")
        var storeId: String,
        @SerializedName("type")
        var type: Int,
        @SerializedName("updatedAt")
        var updatedAt: String,
        @SerializedName("adapter_item_type")
        var adapter_item_type:Int
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes 18 values, with no version or length marker, so this sequence is the whole wire
         * format that createFromParcel reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(appType)
            parcel.writeInt(coins)
            parcel.writeString(createdAt)
            parcel.writeInt(dayNum)
            parcel.writeInt(fromChannel)
            parcel.writeInt(giving)
            parcel.writeString(icon1)
            parcel.writeString(icon2)
            parcel.writeInt(id)
            parcel.writeInt(isPop)
            parcel.writeString(name)
            parcel.writeDouble(price)
            parcel.writeString(prompt)
            parcel.writeInt(status)
            parcel.writeString(storeId)
            parcel.writeInt(type)
            parcel.writeString(updatedAt)
            parcel.writeInt(adapter_item_type)
        }
        /**
         * Named CREATOR so that Android's Parcelable lookup finds it as the static creator field.
         */
        companion object CREATOR : Parcelable.Creator<Good> {
            override fun createFromParcel(parcel: Parcel): Good {
                // Arguments are positional and read in write order: price is the only double, at
                // position 12. Each string uses !!, so a string written as null throws
                // NullPointerException here.
                return Good(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            /**
             * Returns an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<Good?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chargeId)
        // Nested inline without a null marker, so defaultMember must be non-null when written. It
        // is read back by calling Good.createFromParcel directly.
        defaultMember.writeToParcel(parcel, flags)
        // The count comes before the items, so the reader knows how many Good records follow. For
        // example, two goods write 2, then two full Good records.
        goods.size.apply {
            parcel.writeInt(this)
            goods.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(isPay)
        memberGoods.size.apply {
            parcel.writeInt(this)
            memberGoods.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(monthCardId)
        parcel.writeString(priceUnit)
        parcel.writeInt(tempId)
    }

    /**
     * Reads in the exact order that writeToParcel wrote, including the inline nested records.
     */
    companion object CREATOR : Parcelable.Creator<GoodsItemList> {
        override fun createFromParcel(parcel: Parcel): GoodsItemList {
            val chargeId = parcel.readInt()
            val defaultMember = Good.createFromParcel(parcel)
            val goodsSize = parcel.readInt()
            // Reads exactly goodsSize records; a size of 0 yields an empty list and consumes
            // nothing further.
            val goods = mutableListOf<Good>().apply {
                repeat(goodsSize){
                    add(Good.createFromParcel(parcel))
                }
            }
            val isPay = parcel.readInt()
            val memberGoodsSize = parcel.readInt()
            val memberGoods = mutableListOf<Good>().apply {
                repeat(memberGoodsSize){
                    add(Good.createFromParcel(parcel))
                }
            }
            // priceUnit and tempId are read inside the constructor call. Kotlin evaluates
            // arguments left to right, so readString runs before readInt, matching the write
            // order.
            val monthCardId =parcel.readInt()
            return GoodsItemList(
                chargeId,
                defaultMember,
                goods,
                isPay,
                memberGoods,
                monthCardId,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<GoodsItemList?> {
            return arrayOfNulls(size)
        }

    }

}
