package login

import android.content.Intent
import app.auth.google.GoogleUser
import app.drama.chapter.GoogleLoginCoroutine
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.zenvovia.owner.best.ui.activity.LoginActivity

/**
 * LoginActivity's hold on the Google sign-in client: the intent that starts it, and the bind of the
 * account it returns with the server.
 */
class GoogleLoginHelper(private val activity: LoginActivity, private val client: GoogleSignInClient) {
    val signInIntent: Intent
        get() = client.signInIntent

    suspend fun signInWithGoogle(account: GoogleUser) = GoogleLoginCoroutine(account, activity)()
}
