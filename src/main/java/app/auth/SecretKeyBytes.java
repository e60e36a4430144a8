package app.auth;

/** A key's secret bytes, copied from the array they are made from. */
public final class SecretKeyBytes {
    public final byte[] bytes;

    public SecretKeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretKeyBytes copyFrom(byte[] bytes) {
        return new SecretKeyBytes(bytes.clone());
    }
}
