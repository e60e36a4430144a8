package app.auth;

/** What a {@link ParametersReader} reads. */
public interface KeyParameters {
}
