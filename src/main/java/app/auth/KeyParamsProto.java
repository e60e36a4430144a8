package app.auth;

/** A ChaCha20-Poly1305 key's parameters, the default of its params field. */
public final class KeyParamsProto extends LiteMessage {
    private static final KeyParamsProto DEFAULT_INSTANCE = new KeyParamsProto();

    public static KeyParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new KeyParamsProto() : DEFAULT_INSTANCE;
    }
}
