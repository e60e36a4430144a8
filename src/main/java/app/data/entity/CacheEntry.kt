package app.data.entity

/** A row of purchase_pay_info: a purchase token and the order it pays for, kept until the backend credits it. */
data class CacheEntry(
    @JvmField var purchaseToken: String,
    @JvmField var purchaseState: Int,
    @JvmField var storeId: String,
    @JvmField var userId: Int?,
    @JvmField var userInfo: String?,
    @JvmField var bookId: String,
    @JvmField var chapterId: String,
    @JvmField var updateTime: Long = System.currentTimeMillis(),
)
