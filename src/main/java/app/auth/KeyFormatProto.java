package app.auth;

/** A key format message; only its default instance is asked for. */
public final class KeyFormatProto extends LiteMessage {
    private static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();

    public static KeyFormatProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new KeyFormatProto() : DEFAULT_INSTANCE;
    }
}
