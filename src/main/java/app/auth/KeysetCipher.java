package app.auth;

/** Seals a {@link KeysetStore}'s keyset. */
public interface KeysetCipher {
}
