package app.auth;

/** A key template message; only its default instance is asked for. */
public final class TemplateMessage extends LiteMessage {
    private static final TemplateMessage DEFAULT_INSTANCE = new TemplateMessage();

    public static TemplateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new TemplateMessage() : DEFAULT_INSTANCE;
    }
}
