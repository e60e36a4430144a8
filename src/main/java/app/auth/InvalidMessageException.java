package app.auth;

/** An {@link InvalidProtobufException} under the name its parsers throw. */
public final class InvalidMessageException extends InvalidProtobufException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
