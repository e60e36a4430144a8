/*
 * Builds shared byte and charset constants once when the class loads. It keeps UTF-8 and a
 * reusable zero-length array, and performs two more charset lookups whose results are discarded.
 */
package app.auth;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteConstants {
    public static final Charset utf8Charset;
    public static final byte[] emptyBytes;

    static {
        // Charset.forName throws if the runtime lacks the charset, so class loading would fail at
        // this point.
        Charset.forName("US-ASCII");
        utf8Charset = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        emptyBytes = new byte[0];
        ByteBuffer.wrap(emptyBytes);
        // length check for reading the empty buffer; it always passes
        int length = 0 + 0;
        if (length < 0) {
            throw new IllegalArgumentException(InvalidProtobufException.negativeLength());
        }
        if (length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(InvalidProtobufException.lengthTooLarge());
        }
    }
}
