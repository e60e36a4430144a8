/*
 * Parcelable creator that rebuilds n00 objects from a SafeParcel-encoded Parcel by reading the
 * header for the end position, walking the tagged fields up to it, and building n00 from the zzl
 * and String found.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class o00 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null when n00 is built.
        zzl zzl = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int: id 2 holds a zzl, id 3 a String,
            // and any other id is skipped so extra fields do not break reading.
            char s = (char) readInt;
            if (s == 2) {
                zzl = SafeParcelReader.createParcelable(parcel, readInt, com.google.android.gms.ads.internal.client.zzl.CREATOR);
            } else if (s != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new n00(zzl, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new n00[size];
    }
}
