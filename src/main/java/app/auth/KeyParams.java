package app.auth;

/** The parameters a KeyMessage holds. */
public final class KeyParams {
}
