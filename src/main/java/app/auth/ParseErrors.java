package app.auth;

/** Wraps a failure to read a response's JSON. */
public final class ParseErrors {
    public static ProtocolException wrap(Exception e, String type, String json) {
        return new ProtocolException("Failed to parse " + type + " for string [" + json + "]", e);
    }
}
