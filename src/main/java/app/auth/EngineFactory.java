package app.auth;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Gets a JCE engine for an algorithm, from the given provider or the default ones. */
public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
