/*
 * Relays phone-verification events for one key of the owner's pending map to every callback
 * registered on that entry. Events for a key no longer in the map are ignored. After a code is
 * sent, the verification ID is recorded and one of three things happens: a non-positive timeout
 * ends the entry at once, disabled auto-retrieval marks it timed out, and an invalid session makes
 * the owner resend the code. A failure is passed to every callback, and then the entry is removed.
 */
package app.auth;

import com.google.android.gms.common.api.Status;


import com.google.android.gms.common.api.CommonStatusCodes;

public final class PhoneVerificationCallback extends BaseVerificationCallback {
    public final PhoneAuthOwner owner;
    public final String key;

    public PhoneVerificationCallback(PhoneAuthOwner phoneAuthOwner, BaseVerificationCallback baseVerificationCallback, String key) {
        // The timeout and unit are copied from the given callback, and that callback itself is not
        // kept.
        super(baseVerificationCallback.timeout, baseVerificationCallback.timeUnit);
        this.owner = phoneAuthOwner;
        this.key = key;
    }

    @Override
    public final void onCodeSent(String verificationId) {
        PhoneAuthOwner.logger.debug("onCodeSent");
        PendingVerification entry = this.owner.pending.get(this.key);
        if (entry == null) {
            return;
        }
        for (BaseVerificationCallback callback : entry.callbacks) {
            callback.onCodeSent(verificationId);
        }
        entry.codeSent = true;
        entry.verificationId = verificationId;
        // A timeout of 0 or less means there is no waiting period. An entry that is not yet
        // finished is marked timed out, and the entry is removed either way.
        if (entry.timeoutMillis <= 0) {
            PhoneAuthOwner phoneAuthOwner = this.owner;
            String key = this.key;
            PendingVerification entry2 = phoneAuthOwner.pending.get(key);
            if (entry2 != null) {
                if (!entry2.finished) {
                    phoneAuthOwner.markTimedOut(key);
                }
                phoneAuthOwner.removeEntry(key);
            }
            return;
        }
        // If the timeout is positive, disabled auto-retrieval ends the wait at once. With
        // auto-retrieval on, the code is resent only when the stored session is not valid.
        if (!entry.autoRetrieve) {
            this.owner.markTimedOut(this.key);
        } else if (!SessionUtils.isValid(entry.session)) {
            PhoneAuthOwner.resendCode(this.owner, this.key);
        }
    }

    @Override
    public final void onVerificationFailed(Status status) {
        PhoneAuthOwner.logger.error(com.applovin.impl.mediation.ads.c_2.f("SMS verification code request failed: ", CommonStatusCodes.getStatusCodeString(status.getStatusCode()), " ", status.getStatusMessage()));
        PendingVerification entry = this.owner.pending.get(this.key);
        if (entry == null) {
            return;
        }
        for (BaseVerificationCallback callback : entry.callbacks) {
            callback.onVerificationFailed(status);
        }
        // The entry is removed only after all of its callbacks have seen the failure.
        this.owner.removeEntry(this.key);
    }
}
