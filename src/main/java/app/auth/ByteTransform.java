/*
 * One operation that maps a byte array to a new byte array and may fail with
 * GeneralSecurityException.
 */
package app.auth;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transform(byte[] bytes) throws GeneralSecurityException;
}
