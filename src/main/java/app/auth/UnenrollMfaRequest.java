/*
 * Runs the operation that removes one MFA enrollment. The constructor requires a non-empty cached
 * token state and uid, and stores enrollmentId without a check. doExecute ties the result to the
 * caller's TaskCompletionSource, then sends the uid and enrollmentId through the API client using
 * the cached token. completeWithResult notifies the listener with the token response and a user
 * built from the app and account info, then finishes with a null result.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzg;

public final class UnenrollMfaRequest extends AuthOperation {
    public final String cachedTokenState;
    public final String uid;
    
    public final String enrollmentId;
    
    public UnenrollMfaRequest(String cachedTokenState, String uid, String enrollmentId) {
        super(2);
        Preconditions.checkNotEmpty(cachedTokenState);
        this.cachedTokenState = cachedTokenState;

        Preconditions.checkNotEmpty(uid);
        this.uid = uid;

        this.enrollmentId = enrollmentId;
    }
    
    @Override
    public final void doExecute(TaskCompletionSource taskCompletionSource, AuthBackend backend) {
        // The result callback is set before the request is sent, so the outcome of this run
        // settles the given TaskCompletionSource.
        this.resultCallback = new OperationResultCallback(this, taskCompletionSource);
        String cachedTokenState = this.cachedTokenState;
        String uid = this.uid;
        String enrollmentId = this.enrollmentId;
        OperationCallbacks callbacks = this.callbacks;
        // These checks run at execution time, and they also require callbacks to have been set on
        // this operation before it runs.
        Preconditions.checkNotEmpty(cachedTokenState, "cachedTokenState should not be empty.");
        Preconditions.checkNotEmpty(uid, "uid should not be empty.");
        Preconditions.checkNotNull(callbacks);
        AuthApiClient apiClient = backend.apiClient;
        // The adapter wraps the operation's callbacks together with the shared backend config and
        // receives the API outcome.
        ResultHandler adapter = new ResultHandler(callbacks, AuthBackend.config);
        Preconditions.checkNotEmpty(cachedTokenState);
        Preconditions.checkNotEmpty(uid);
        apiClient.withToken(cachedTokenState, new dispatch.ClientCallback(apiClient, uid, enrollmentId, adapter, 3));
    }

    @Override
    public final void completeWithResult() {
        ((zzg) this.listener).zza(this.tokenResponse, UserFactory.create(this.app, this.accountInfo));
        // Called only after the listener has been told about the new user state.
        finish(null);
    }

    @Override
    public final String getOperationName() {
        return "unenrollMfa";
    }
}
