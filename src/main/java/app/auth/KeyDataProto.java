package app.auth;

/** A key data message; only its default instance is asked for. */
public final class KeyDataProto extends LiteMessage {
    private static final KeyDataProto DEFAULT_INSTANCE = new KeyDataProto();

    public static KeyDataProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new KeyDataProto() : DEFAULT_INSTANCE;
    }
}
