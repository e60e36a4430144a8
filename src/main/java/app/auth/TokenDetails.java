package app.auth;

/** A token's details, the default of TokenInfo's info field. */
public final class TokenDetails extends LiteMessage {
    private static final TokenDetails DEFAULT_INSTANCE = new TokenDetails();

    public static TokenDetails getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new TokenDetails() : DEFAULT_INSTANCE;
    }
}
