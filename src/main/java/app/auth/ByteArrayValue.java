package app.auth;

/** An immutable copy of some bytes. */
public final class ByteArrayValue {
    private final byte[] data;

    public ByteArrayValue(byte[] data) {
        this.data = data.clone();
    }
}
