/*
 * Serves three roles chosen by variant: 2 wraps a PersistableBundle of notification restore
 * fields, 1 forwards results to another ApiCallback, and 0 completes a pending sign-in. The bundle
 * accessors cast delegate to PersistableBundle, so only the no-argument variant may call them.
 * onSuccess and onFailure switch on variant.
 */
package app.auth;

import android.os.PersistableBundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.zzai;

/** Holds notification restore data in a PersistableBundle, or forwards API callbacks, depending on the variant. */
public final class PersistableBundleWrapper implements ApiCallback, com.onesignal.j_2 {

  public Object delegate;
  public final int variant;

  public PersistableBundleWrapper() {
    this.variant = 2;
    this.delegate = new PersistableBundle();
  }

  public PersistableBundleWrapper(ApiCallback delegate) {
    this.variant = 1;
    this.delegate = delegate;
  }

  public PersistableBundleWrapper(signin.PendingSignIn delegate) {
    this.variant = 0;
    this.delegate = delegate;
  }

  public final boolean hasAndroidNotifId() {
    return ((PersistableBundle)delegate).containsKey("android_notif_id");
  }

  public final Integer getAndroidNotifId() {
    // PersistableBundle.getInt returns 0 when the key is absent, so check hasAndroidNotifId first
    // to tell a missing id from 0.
    return ((PersistableBundle)delegate).getInt("android_notif_id");
  }

  public final Long getTimestamp() {
    return ((PersistableBundle)delegate).getLong("timestamp");
  }

  public final String getJsonPayload() {
    return ((PersistableBundle)delegate).getString("json_payload");
  }

  public final boolean isRestoring() {
    // Defaults to false when the flag was never stored.
    return ((PersistableBundle)delegate).getBoolean("is_restoring", false);
  }

  /**
   * Unboxes the timestamp, so a null argument throws NullPointerException.
   */
  @Override
  public final void a(Long timestamp) {
    ((PersistableBundle)delegate).putLong("timestamp", timestamp);
  }

  @Override
  public final void c(String value) {
    ((PersistableBundle)delegate).putString("json_payload", value);
  }

  @Override
  public final void onFailure(String s) {
    switch(this.variant) {
      case 0:
        // The failure string is turned into a Status by zzai.zza before the pending sign-in's
        // forwarder is failed.
        Status status = zzai.zza(s);
        ((ResultForwarder) ((signin.PendingSignIn)this.delegate).forwarder).fail(status);
        break;
      default:
        ((ApiCallback)this.delegate).onFailure(s);
    }
  }

  @Override
  public final void onSuccess(Object parcelable) {
    switch(this.variant) {
      case 0:
        TokenResult googleSignInAccount = (TokenResult)parcelable;
        // Both tokens must be non-empty; otherwise the sign-in is failed with the
        // INTERNAL_SUCCESS_SIGN_OUT status.
        if ((!TextUtils.isEmpty(googleSignInAccount.accessToken)) && (!TextUtils.isEmpty(googleSignInAccount.refreshToken))) {
          // Expiry is computed from the access token. Both tokens are then wrapped as a Bearer
          // SecureToken and passed on with isFirstLogin false and this object as the callback.
          long exp = JwtUtil.expiresIn(googleSignInAccount.accessToken);
          SecureToken idpResponse = new SecureToken(googleSignInAccount.refreshToken, googleSignInAccount.accessToken, Long.valueOf(exp), "Bearer");
          signin.PendingSignIn pending = ((signin.PendingSignIn)this.delegate);
          AuthBackend authUI = (AuthBackend)pending.backend;
          Boolean isFirstLogin = false;
          AuthBackend.continueWithToken((ResultForwarder) pending.forwarder, this, idpResponse, authUI, isFirstLogin, null);
        } else {
          ((ResultForwarder)((signin.PendingSignIn)this.delegate).forwarder).fail(zzai.zza("INTERNAL_SUCCESS_SIGN_OUT"));
        }
        break;
      case 1:
      default:
        SecureToken credential = (SecureToken)parcelable;
        ((ApiCallback)this.delegate).onSuccess(credential);
        break;
    }
  }

}
