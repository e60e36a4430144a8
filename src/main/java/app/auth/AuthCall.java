package app.auth;

import android.app.Activity;
import com.google.firebase.auth.PhoneAuthProvider;
import java.util.concurrent.Executor;

/** A backend call; a phone verification that {@link PhoneAuthCache} keeps can be resumed with new callbacks. */
public abstract class AuthCall {
    public abstract void resumeVerification(Activity activity,
            PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, String phoneNumber, Executor executor);
}
