/*
 * Receives the result of one step of a token exchange and passes it on. Mode 0 handles a
 * token-exchange response; any other mode turns a token into a profile lookup. Failures in both
 * modes are converted by zzai.zza and set on the same ResultHandler.
 */
package app.auth;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.hb0;
import com.google.firebase.auth.internal.zzai;

public final class CallbackAdapter implements Callback {
    public final int mode;
    public final AuthHelper helper;
    public final ResultHandler handler;

    public CallbackAdapter(AuthHelper helper, ResultHandler handler, int mode) {
        super();
        this.mode = mode;
        this.helper = helper;
        this.handler = handler;
    }

    @Override
    public final void onError(String message) {
        switch (this.mode) {
            case 0: {
                this.handler.setFailure(zzai.zza(message));
                return;
            }
            default: {
                this.handler.setFailure(zzai.zza(message));
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0: {
                TokenExchangeResponse response = (TokenExchangeResponse) result;
                // TextUtils.isEmpty is true for null or empty, so only a non-empty pending token
                // ends in an hb0 success. Otherwise the id and refresh tokens go to
                // AuthHelper.resolve with Boolean.FALSE, along with expiresIn boxed as a Long and
                // type Bearer.
                if (!TextUtils.isEmpty(response.pendingToken)) {
                    this.handler.setSuccess(new hb0(response.pendingToken, response.pendingInfo, null, 3));
                } else {
                    TokenResponse token = new TokenResponse(response.idToken, response.refreshToken,
                            Long.valueOf(response.expiresIn), "Bearer");
                    AuthHelper.resolve(this.handler, this, token, this.helper, Boolean.FALSE, null);
                }
                return;
            }
            default: {
                // Any mode other than 0 expects a TokenResponse. It fetches the profile with the
                // token's access token and hands the token itself on to ProfileCallback.
                TokenResponse token = (TokenResponse) result;
                String accessToken = token.accessToken;
                ProfileRequest request = new ProfileRequest(accessToken);
                ((ApiClient) this.helper.client).execute(request, new ProfileCallback(this, this, token, 2));
                return;
            }
        }
    }
}
