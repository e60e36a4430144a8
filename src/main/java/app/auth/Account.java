package app.auth;

/** A sign-in account message; only its default instance is asked for. */
public final class Account extends LiteMessage {
    private static final Account DEFAULT_INSTANCE = new Account();

    public static Account getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new Account() : DEFAULT_INSTANCE;
    }
}
