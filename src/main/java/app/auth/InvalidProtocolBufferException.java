package app.auth;

/** An {@link InvalidProtobufException} under the name its parsers throw. */
public final class InvalidProtocolBufferException extends InvalidProtobufException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
