/*
 * Turns KeyMaterial into a result object, and may fail with GeneralSecurityException.
 */
package app.auth;

import java.security.GeneralSecurityException;

public interface Transformer {
    Object apply(KeyMaterial input) throws GeneralSecurityException;
}
