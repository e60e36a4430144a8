/*
 * Turns text into bytes, one per character, accepting only printable ASCII from '!' to '~'.
 */
package app.auth;

/** Type URLs as bytes; they are printable ASCII only. */
public final class AsciiBytes {
    public static ByteArrayValue fromString(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            char c = text.charAt(i);
            // Space and control characters fail too; "a b" throws at the space.
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            bytes[i] = (byte) c;
        }
        return new ByteArrayValue(bytes);
    }
}
