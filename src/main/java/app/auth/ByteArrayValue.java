package app.auth;

import java.util.Arrays;

/** An immutable copy of some bytes, equal to another of the same bytes. */
public final class ByteArrayValue {
    private final byte[] data;

    public ByteArrayValue(byte[] data) {
        this.data = data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArrayValue && Arrays.equals(data, ((ByteArrayValue) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
