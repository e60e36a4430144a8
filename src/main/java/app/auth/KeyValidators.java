package app.auth;

import java.security.GeneralSecurityException;

/** Checks on keys read from a keyset. */
public final class KeyValidators {
    public static void validateVersion(int version) throws GeneralSecurityException {
        if (version != 0) {
            throw new GeneralSecurityException("key has version " + version + "; only version 0 is supported");
        }
    }
}
