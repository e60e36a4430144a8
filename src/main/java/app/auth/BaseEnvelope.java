package app.auth;

public abstract class BaseEnvelope extends EnvelopeBase {
    public BaseEnvelope() {
        super();
    }
}
