/*
 * Checked exception carrying a message and, optionally, its cause.
 */
package app.auth;

public final class ProtocolException extends Exception {
    public ProtocolException(String str) {
        super(str);
    }

    public ProtocolException(String str, Throwable t) {
        super(str, t);
    }
}
