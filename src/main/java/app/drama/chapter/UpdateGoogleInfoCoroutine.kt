/*
 * Handles the Intent returned by Google sign-in for LoginActivity. When the account has both an id
 * and an email, they are packed into a GoogleUser with the name, photo URL and ID token and passed
 * to firebaseAuthWithGoogle. Otherwise, or when sign-in fails, a toast is shown.
 */
package app.drama.chapter

import android.content.Intent
import app.auth.google.GoogleUser
import app.auth.google.GoogleUserInfo
import com.zenvovia.owner.best.ui.activity.LoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

fun LoginActivity.updateGoogleInfo(data: Intent?) {
    try {
        val user = GoogleSignIn.getSignedInAccountFromIntent(data)
        // A failed sign-in surfaces here as an ApiException, which the catch below turns into a
        // toast.
        val result = user.getResult(ApiException::class.java)

        val id = result.id
        val name = result.displayName
        val url = result.photoUrl
        val code = result.idToken
        val email = result.email

        if (id != null && email != null) {
            val googleUserInfo = GoogleUserInfo(
                id = id.toString(),
                access_token = code.toString(),
                name = name,
                icon = url?.toString(),
                email = email.toString()
            )
            val googleUser = GoogleUser(googleUserInfo)
            firebaseAuthWithGoogle(googleUser)
        } else {
            showToast()
        }
    } catch (e: ApiException) {
        showToast()
    }
}
