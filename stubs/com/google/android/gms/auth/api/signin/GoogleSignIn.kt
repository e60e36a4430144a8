// Stand-in for Google Sign-In (not served; a sign-in service): the client's intent leads nowhere, and
// the result carries an account only when a test's own call has set signedInAccount.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    /** Set by a test alone: the account that the next sign-in result carries. */
    @JvmStatic
    var signedInAccount: GoogleSignInAccount? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = signedInAccount.takeIf { data != null }
        return if (account == null) Tasks.forException(ApiException(Status(12501))) else Tasks.forResult(account)
    }
}

class GoogleSignInClient {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
}

class GoogleSignInOptions(val idToken: String?, val email: Boolean) {
    class Builder(options: GoogleSignInOptions) {
        private var idToken = options.idToken
        private var email = options.email
        fun requestIdToken(serverClientId: String) = apply { idToken = serverClientId }
        fun requestEmail() = apply { email = true }
        fun build() = GoogleSignInOptions(idToken, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

class GoogleSignInAccount(
    val id: String?,
    val email: String?,
    val displayName: String?,
    val photoUrl: Uri?,
    val idToken: String?,
)
