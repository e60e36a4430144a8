package app.auth;

/** A keyset info message; only its default instance is asked for. */
public final class KeysetInfoProto extends LiteMessage {
    private static final KeysetInfoProto DEFAULT_INSTANCE = new KeysetInfoProto();

    public static KeysetInfoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new KeysetInfoProto() : DEFAULT_INSTANCE;
    }
}
