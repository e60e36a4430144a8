// Stand-in for Firebase Auth (not served; a sign-in service): one instance and no user; the user
// metadata, phone-callback and credential types that the first commit's Firebase Auth copies name.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class zze

/** Phone sign-in: only the callbacks type that the copies name. */
class PhoneAuthProvider {
    abstract class OnVerificationStateChangedCallbacks
}

abstract class AuthCredential

class EmailAuthCredential : AuthCredential(), model.AuthRequest {
    fun zzb(user: com.google.firebase.auth.internal.zzx?) {}
}

class UserProfileChangeRequest : model.AuthRequest
