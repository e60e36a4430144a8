/*
 * Wraps an email-and-password sign-in as an AuthTask. The constructor rejects empty credentials,
 * while the tenant ID and captcha token may be null. execute binds a sign-in callback to the
 * caller's completion source and passes the credentials to the client. processResult builds the
 * signed-in user, hands it to the user callbacks and sets it as the task result.
 */
package app.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

import com.google.android.gms.common.internal.Preconditions;

public final class EmailPasswordSignInTask extends AuthTask {
    @NonNull public final String email;
    @NonNull public final String password;
    public final String tenantId;
    public final String captchaToken;

    public EmailPasswordSignInTask(String email, String password, String tenantId, String captchaToken) {
        super(2);
        // Preconditions.checkNotEmpty throws on a null or empty value, so construction fails
        // before any field is assigned.
        Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
        this.captchaToken = captchaToken;
    }

    @Override
    public final void execute(TaskCompletionSource source, EmailAuthClient emailAuthClient) {
        // The callback is assigned before the request is sent, so the response is tied to this
        // completion source.
        callback = new EmailSignInCallback(this, source);
        emailAuthClient.signIn(email, password, tenantId, captchaToken, requestOptions);
    }

    @Override
    public final void processResult() {
        zzx user = RecommendGridAdapter.buildUser(auth, userContext);
        ((zzg) userCallbacks).zza(listener, user);
        setResult(new zzr(user));
    }

    @Override
    public final String getOperationName() {
        return "signInWithEmailAndPassword";
    }
}
