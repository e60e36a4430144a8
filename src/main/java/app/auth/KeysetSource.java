package app.auth;

/** Reads a {@link KeysetStore}'s keyset. */
public interface KeysetSource {
}
