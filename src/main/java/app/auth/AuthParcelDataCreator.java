/*
 * Reads an AuthParcelData object out of a SafeParcel-encoded Parcel and builds arrays of it for
 * the Parcelable machinery. createFromParcel finds the object's end offset, then reads one field
 * header at a time and dispatches on the field id. Field ids 2 to 17 fill matching locals, and the
 * locals are passed in id order to the AuthParcelData constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthParcelDataCreator implements Parcelable.Creator<AuthParcelData> {
    @Override
    public final AuthParcelData createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends, so the loop below
        // never reads past it into whatever follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field id absent from the parcel keeps its null or false starting value here.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        boolean flag10 = false;
        boolean flag11 = false;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        String field15 = null;
        boolean flag16 = false;
        String field17 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. A header
            // whose low bits are 10 therefore reaches the flag10 case. If an id appears twice, the
            // later value overwrites the earlier one.
            switch ((char) header) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                // The char literals are plain field numbers: '\b' is 8, '\t' 9, '\n' 10, '\f' 12
                // and '\r' 13.
                case '\b':
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    flag11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\f':
                    field12 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\r':
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    field14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    flag16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 17:
                    field17 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unrecognised id has its payload skipped using the size in its header, so
                    // parcels that carry extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end offset found above.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthParcelData(field2, field3, field4, field5, field6, field7, field8, field9, flag10, flag11, field12, field13, field14, field15, flag16, field17);
    }

    @Override
    public final AuthParcelData[] newArray(int size) {
        return new AuthParcelData[size];
    }
}
