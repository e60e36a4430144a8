/*
 * A settings message with one shared default instance; dynamicMethod(4) makes the fresh copy that
 * a builder writes to.
 */
package app.auth;

/** Sign-in settings, the default of their settings field. */
public final class SettingsProto extends LiteMessage {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        return method == 4 ? new SettingsProto() : DEFAULT_INSTANCE;
    }
}
