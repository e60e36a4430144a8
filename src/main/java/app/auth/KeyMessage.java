/*
 * Holds a key's type URL, value bytes and parameters. Static setters write them into a given
 * message. A new message starts with an empty URL, empty bytes and null params.
 */
package app.auth;

/** A key message: type url, value bytes and parameters, set through its builder. */
public final class KeyMessage extends LiteMessage {
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    private KeyParams params_;
    private String typeUrl_ = "";
    private ByteSequence valueBytes_ = ByteSequence.EMPTY;

    /**
     * Writes straight into the given message, including the shared default instance if that is
     * passed.
     */
    public static void setParams(KeyMessage message, KeyParams params) {
        message.params_ = params;
    }

    public static void setTypeUrl(KeyMessage message, String typeUrl) {
        message.typeUrl_ = typeUrl;
    }

    public static void setValueBytes(KeyMessage message, ByteStringLiteral valueBytes) {
        message.valueBytes_ = valueBytes;
    }

    public static KeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request 4 makes a new message with default fields; every other request code returns the
        // shared default instance.
        return method == 4 ? new KeyMessage() : DEFAULT_INSTANCE;
    }
}
