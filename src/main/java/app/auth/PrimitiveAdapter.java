package app.auth;

import java.security.GeneralSecurityException;

/** Wraps the primitives of a keyset into one primitive of the class it names. */
public interface PrimitiveAdapter {
    Class getInputPrimitiveClass();

    Class getPrimitiveClass();

    Object getPrimitive(CachedLookup lookup) throws GeneralSecurityException;
}
