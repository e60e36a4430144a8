/*
 * Reports unreadable protocol-buffer input as an IOException, with factories for two length
 * errors.
 */
package app.auth;

import java.io.IOException;

/** Thrown when protocol-buffer bytes cannot be parsed. */
public class InvalidProtobufException extends IOException {
    public InvalidProtobufException(String message) {
        super(message);
    }

    /**
     * For a length prefix below zero.
     */
    public static InvalidProtobufException negativeLength() {
        return new InvalidProtobufException("An embedded string or message claimed to have negative size.");
    }

    /**
     * For a length past the input's end, e.g. a claimed 10 bytes with 4 left.
     */
    public static InvalidProtobufException lengthTooLarge() {
        return new InvalidProtobufException("An embedded string or message claimed a size past the end of the input.");
    }
}
