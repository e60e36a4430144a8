/*
 * Collects int keys into a SparseBooleanArray held in b and wraps it in an f3; b() sets a, so any
 * call after it passes false to o4_2.w.
 */
package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

public final class l1 {
    public final Object b;
    public boolean a;

    public final void a(int i) {
        o4_2.w(!a);
        SparseBooleanArray array = (SparseBooleanArray)b;
        array.append(i, true);
    }

    public final f3 b() {
        o4_2.w(!a);
        a = true;
        return new f3((SparseBooleanArray)b);
    }

    public l1() {
        b = new SparseBooleanArray();
    }

    public l1(boolean z,String source) {
        this.a = z;
        this.b = source;
    }
}
