package app.auth;

/** A phone verification that {@link PhoneAuthCache} keeps, with the time it was asked for. */
public final class PendingRequest {
    public final AuthCall call;
    public final long timestamp;

    public PendingRequest(AuthCall call, long timestamp) {
        this.call = call;
        this.timestamp = timestamp;
    }
}
