/*
 * Runs one of three account operations: linking an email credential, signing in with a credential,
 * or updating a user's profile. Each constructor fixes which one through the mode. The constructor
 * stores the request. execute wraps the TaskCompletionSource in a CompletionListener and sends the
 * request through AuthApi with this task's callback. run later hands the resulting user to the
 * listener and completes the task. execute casts the request field back to the mode's type, so
 * mode and request type must stay paired.
 */
package app.auth;

import api.ApiInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.cz0;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;
import model.AuthRequest;

public final class AuthOperationTask extends AuthTask {
    /**
     * Holds the mode's request. In mode 0 it is an EmailAuthCredential. In mode 1 it is the value
     * zzh.zza builds from the credential and provider, which execute casts to SignInRequest. In
     * mode 2 it is a UserProfileChangeRequest.
     */
    public final AuthRequest request;
    /**
     * Mode 0 links an email credential, 1 signs in and 2 updates the profile; execute,
     * getOperationName and run treat any value other than 0 and 1 as the profile update.
     */
    public final int mode;

    public AuthOperationTask(AuthCredential credential, String provider) {
        super(2);
        this.mode = 1;
        // A null credential fails here in the constructor rather than later inside execute.
        if (credential == null) {
            throw new NullPointerException("credential cannot be null");
        } else {
            this.request = zzh.zza(credential, provider);
            return;
        }
    }

    public AuthOperationTask(EmailAuthCredential credential) {
        super(2);
        this.mode = 0;
        this.request = credential;
    }

    public AuthOperationTask(UserProfileChangeRequest profileRequest) {
        super(2);
        this.mode = 2;
        if (profileRequest == null) {
            throw new NullPointerException("request cannot be null");
        } else {
            this.request = profileRequest;
            return;
        }
    }

    @Override
    public final void execute(TaskCompletionSource source, AuthApi api) {
        switch (this.mode) {
            case 0: {
                // Every branch sets completion before dispatching the call to the api.
                this.completion = new CompletionListener(this, source);
                EmailAuthCredential credential = (EmailAuthCredential) this.request;
                // Passes the task's user to the credential before the credential is wrapped in the
                // link request.
                credential.zzb(this.user);
                api.link(new CredentialRequest(credential, null), this.clickLambda);
                return;
            }
            case 1: {
                this.completion = new CompletionListener(this, source);
                api.signIn((SignInRequest) this.request, this.clickLambda);
                return;
            }
            default: {
                this.completion = new CompletionListener(this, source);
                String userId = this.user.zzf();
                UserProfileChangeRequest profileRequest = (UserProfileChangeRequest) this.request;
                ResultCallback callback = this.clickLambda;
                // checkNotEmpty throws IllegalArgumentException for a null or empty user id, so a
                // user without an id fails before any request is sent.
                Preconditions.checkNotEmpty(userId);
                Preconditions.checkNotNull(profileRequest);
                Preconditions.checkNotNull(callback);
                AuthHelper helper = api.helper;
                ApiInfo apiInfo = AuthApi.apiInfo;
                // The handler wraps this task's callback together with AuthApi's shared apiInfo.
                ResultHandler handler = new ResultHandler(callback, apiInfo);
                Preconditions.checkNotEmpty(userId);
                // Sends the update under the user id, with a cz0 built from the helper, the
                // profile request and the handler.
                helper.updateProfile(userId, new cz0(helper, profileRequest, handler, 5, 0));
                return;
            }
        }
    }

    @Override
    public final String getOperationName() {
        // Any mode other than 0 and 1 reports updateProfile.
        switch (this.mode) {
            case 0: {
                return "linkEmailAuthCredential";
            }
            case 1: {
                return "signInWithCredential";
            }
        }
        return "updateProfile";
    }

    @Override
    public final void run() {
        // Modes 0 and 1 complete the task with a zzr wrapping the new user. The profile update
        // still passes the user to the listener but completes with null.
        switch (this.mode) {
            case 0: {
                zzx user = RecommendGridAdapter.buildResult(this.apiKey, this.token);
                ((zzg) this.listener).zza(this.requestId, user);
                this.complete(new zzr(user));
                return;
            }
            case 1: {
                zzx user = RecommendGridAdapter.buildResult(this.apiKey, this.token);
                ((zzg) this.listener).zza(this.requestId, user);
                this.complete(new zzr(user));
                return;
            }
        }
        ((zzg) this.listener).zza(this.requestId, RecommendGridAdapter.buildResult(this.apiKey, this.token));
        this.complete(null);
    }
}
