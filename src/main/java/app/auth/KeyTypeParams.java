package app.auth;

/** A key type's parameters, the default of its key params field. */
public final class KeyTypeParams extends LiteMessage {
    private static final KeyTypeParams DEFAULT_INSTANCE = new KeyTypeParams();

    public static KeyTypeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new KeyTypeParams() : DEFAULT_INSTANCE;
    }
}
