package app.auth;

/** A session's info message, the default of its info field. */
public final class Info extends LiteMessage {
    private static final Info DEFAULT_INSTANCE = new Info();

    public static Info getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Info getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new Info() : DEFAULT_INSTANCE;
    }
}
