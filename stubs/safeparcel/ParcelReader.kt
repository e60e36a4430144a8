// Stand-in for Play services' safe-parcel reader under the name that the first commit's Firebase
// Auth copies use: hands on to the served SafeParcelReader (play-services-basement).
package safeparcel

import android.os.Parcel
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

object ParcelReader {
    @JvmStatic
    fun validateHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    @JvmStatic
    fun readString(header: Int, parcel: Parcel): String? = SafeParcelReader.createString(parcel, header)

    @JvmStatic
    fun readBoolean(header: Int, parcel: Parcel): Boolean = SafeParcelReader.readBoolean(parcel, header)

    @JvmStatic
    fun skipField(header: Int, parcel: Parcel) = SafeParcelReader.skipUnknownField(parcel, header)

    @JvmStatic
    fun ensureAtEnd(end: Int, parcel: Parcel) = SafeParcelReader.ensureAtEnd(parcel, end)
}
