/*
 * Provider that, on each zzb() call, reads a Context and a pm0 from its two providers and builds a
 * new k11 from them.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class l11 implements xb2 {
    public final gc2 a;
    public final gc2 b;

    @Override
    public final Object zzb() {
        Context context = (Context)a.zzb();
        pm0 pm = (pm0)b.zzb();
        return new k11(context, pm);
    }

    public l11(gc2 contextProvider, yb2 pmProvider) {
        a = contextProvider;
        b = pmProvider;
    }
}
