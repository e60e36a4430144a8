// Stand-in for Firebase Auth's internal package (a sign-in service, not rebuilt): the obfuscated
// members that the first commit's Firebase Auth copies call, doing no sign-in work.
package com.google.firebase.auth.internal

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.AuthCredential

/** A signed-in user; here one without tokens. */
class zzx {
    fun zzf(): String? = null
}

/** The result of a sign-in: its user. */
class zzr(@JvmField val user: zzx?)

/** Told of a new user with the response it came in. */
interface zzg {
    fun zza(response: Any?, user: zzx?)
}

object zzai {
    /** A backend error message as a failed status. */
    @JvmStatic fun zza(message: String?) = Status(CommonStatusCodes.INTERNAL_ERROR, message)
}

object zzh {
    /** The sign-in request for a credential. */
    @JvmStatic fun zza(credential: AuthCredential, provider: String?): model.AuthRequest = app.auth.SignInRequest()
}
