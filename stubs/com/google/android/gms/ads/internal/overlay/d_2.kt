// Stand-in for the Google Mobile Ads SDK's ad overlay (an ad service, not rebuilt): empty.
package com.google.android.gms.ads.internal.overlay

class d_2
