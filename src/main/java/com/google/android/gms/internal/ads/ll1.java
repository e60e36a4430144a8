/*
 * Ul1 subtype that only keeps the ml1 and overlay d_2 it is given at construction.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends ul1 {

    public final ml1 d;
    public final com.google.android.gms.ads.internal.overlay.d_2 c;

    public ll1( ml1 listener,  com.google.android.gms.ads.internal.overlay.d_2 overlay) {
        this.d = listener;
        this.c = overlay;
    }

}
