// Stand-in for Firebase Auth (not served; a sign-in service): one instance and no user; the user
// metadata type that the first commit's Firebase Auth copies name.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class zze
