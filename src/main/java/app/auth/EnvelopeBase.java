package app.auth;

/** The base of {@link BaseEnvelope}. */
public abstract class EnvelopeBase {
}
