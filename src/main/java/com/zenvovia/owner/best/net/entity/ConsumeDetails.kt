/*
 * Gson-mapped record for one consume entry; each field is nullable, so a key missing from the JSON
 * leaves that property null.
 */
package com.zenvovia.owner.best.net.entity

import com.google.gson.annotations.SerializedName

data class ConsumeDetails (
    @SerializedName("amount") var amount: Int?,
    @SerializedName("awardAmount") var awardAmount: Int?,
    @SerializedName("createdAt") var createdAt: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("memo") var memo: String?,
    @SerializedName("memoCode") var memoCode: Int?,
    @SerializedName("type") var type: Int?
)
