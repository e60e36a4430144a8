// Stand-in for the Google Mobile Ads SDK internals (an ad service, not rebuilt) that the first
// commit's copies in this package name: the members they call, doing no ad work.
package com.google.android.gms.internal.ads

import android.content.Context
import android.util.SparseBooleanArray

/** The SDK's state check. */
object o4_2 {
    @JvmStatic
    fun w(state: Boolean) = check(state)
}

/** A built set of flags. */
class f3(@JvmField val a: SparseBooleanArray)

/** A provider. */
interface xb2 {
    fun zzb(): Any?
}

interface gc2 : xb2

interface yb2 : gc2

class pm0

class k11(@JvmField val a: Context, @JvmField val b: pm0)

abstract class ul1

interface ml1

class n00(@JvmField val a: com.google.android.gms.ads.internal.client.zzl?, @JvmField val b: String?)

/** The direction of a fling that the ad expects. */
interface FlingDirection {
    fun zza(): Int
}

open class vn0(@JvmField val k: FlingDirection) {
    /** Told how long an expected fling took, in ms. */
    open fun d(durationMs: Int, settings: Int) {}
}

class lo0(@JvmField val e: Int)

/** A pending sign-in result (named by a Firebase Auth copy): its token, info and kind. */
class hb0(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Any?, @JvmField val d: Int)

/** A profile update call (named by a Firebase Auth copy): helper, request, result handler and kind. */
class cz0(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Int, @JvmField val e: Int)
