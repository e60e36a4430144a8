/*
 * Parcelable payload for a coin payment: origin, source, book id, chapter id and coin cost.
 * writeToParcel and createFromParcel must use the same field order: string, int, string, string,
 * int.
 */
package app.drama.chapter

import android.os.Parcel
import android.os.Parcelable

data class PayIntentData(
    val from: String = "",
    val source: Int = 1,
    val bookId: String = "",
    val chapterId: String = "",
    val costCoin: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeInt(source)
        parcel.writeString(bookId)
        parcel.writeString(chapterId)
        parcel.writeInt(costCoin)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PayIntentDataParcelCreator: Parcelable.Creator<PayIntentData> {
        override fun createFromParcel(parcel: Parcel): PayIntentData {
            // The reads follow writeToParcel's order exactly. Any string that comes back null
            // makes !! throw NullPointerException.
            val from: String? = parcel.readString()
            val source: Int = parcel.readInt()
            val bookId = parcel.readString()
            val chapterId: String? = parcel.readString()
            val costCoin: Int = parcel.readInt()

            return PayIntentData(
                from!!,
                source,
                bookId!!,
                chapterId!!,
                costCoin,
            )
        }

        override fun newArray(size: Int): Array<PayIntentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayIntentData> = PayIntentDataParcelCreator()
    }
}
