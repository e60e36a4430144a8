/*
 * Reload call that fetches a fresh access token with the user's refresh token. It then builds a
 * user from the account info and hands both the token and the user to the callback.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzx;

/** Backend call that reloads the signed-in user's account data. */
public final class ReloadUserCall extends AuthCall {

  public ReloadUserCall() {
    super(2);
  }

  @Override
  public final String getMethodName() {
    return "reload";
  }

  @Override
  public final void dispatch(TaskCompletionSource resultWaiter, AuthApi caller) {
    this.resultHandler =
        new ResultHandler(this, resultWaiter);

    // Both the refresh token and the response target must be present; otherwise Preconditions
    // throws before any backend request is made.
    String refreshToken = user.zzf();
    ResponseTarget target = this.target;
    Preconditions.checkNotEmpty(refreshToken);
    Preconditions.checkNotNull(target);
    AuthBackend backend = caller.backend;
    ResultForwarder forwarder = new ResultForwarder(target, AuthApi.errorHandler);
    Preconditions.checkNotEmpty(refreshToken);
    backend.fetchAccessToken(refreshToken, new TokenCallback(backend, forwarder, 1));
  }

  @Override
  public final void onResponse() {
    zzx firebaseUser = RecommendGridAdapter.toUser(app, accountInfo);
    ((zzg)callback).zza(token, firebaseUser);
    // Completes the call with no error after the callback has received the token and the user.
    finish(null);
  }
}
