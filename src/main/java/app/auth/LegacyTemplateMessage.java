package app.auth;

/** A legacy key template message; only its default instance is asked for. */
public final class LegacyTemplateMessage extends LiteMessage {
    private static final LegacyTemplateMessage DEFAULT_INSTANCE = new LegacyTemplateMessage();

    public static LegacyTemplateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new LegacyTemplateMessage() : DEFAULT_INSTANCE;
    }
}
