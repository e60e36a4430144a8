package app.drama.chapter

import android.content.Intent
import app.auth.google.GoogleUser
import app.auth.google.GoogleUserInfo
import com.zenvovia.owner.best.ui.activity.LoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn

fun LoginActivity.updateGoogleInfo(data: Intent?) {
    try {
        val user = GoogleSignIn.getSignedInAccountFromIntent(data)
        // On failure getResult throws this exception class, which is caught below and shown as a
        // toast.
        val result = user.getResult(f7.a_2::class.java)

        val id = result.d
        val name = result.g
        val url = result.f
        val code = result.h
        val email = result.e

        // id and email are both required; if either is missing, the user gets the same toast as a
        // failed sign-in.
        if (id != null && email != null) {
            val googleUserInfo = GoogleUserInfo(
                id = id.toString(),
                code = code.toString(),
                name = name,
                photo = url,
                email = email.toString()
            )
            val googleUser = GoogleUser(googleUserInfo)
            firebaseAuthWithGoogle(googleUser)
        } else {
            showToast()
        }
    } catch (e: f7.a_2) {
        showToast()
    }
}
