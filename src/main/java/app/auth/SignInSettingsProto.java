/*
 * Message with one settings sub-message and a shared default instance, which is registered with
 * the base class when the class loads. The base class works through dynamicMethod, which returns
 * the initialized flag, layout info, a new instance, a builder or the default. getSettings never
 * returns null.
 */
package app.auth;

public final class SignInSettingsProto extends ProtoMessageBase implements HasMessage {
    private static final SignInSettingsProto DEFAULT_INSTANCE = new SignInSettingsProto();
    private SettingsProto mSettings;

    static {
        ProtoMessageBase.registerDefaultInstance(SignInSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static SignInSettingsBuilder newBuilder() {
        return (SignInSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSettings(SignInSettingsProto message, SettingsProto settings) {
        // getClass() on null throws NullPointerException, which rejects a null value.
        settings.getClass();
        message.mSettings = settings;
    }

    // Dispatches on the requested operation; index 0 reports the initialization state.
    @Override
    public final Object dynamicMethod(int i) {
        // The shift means code 1 gives the flag, 3 layout info, 4 a new message, 5 a builder and 6
        // the default. Code 2 and any other code return null.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        if (index == 3) {
            return new SignInSettingsProto();
        }
        if (index != 4) {
            if (index == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return new SignInSettingsBuilder(0);
    }

    public final SettingsProto getSettings() {
        SettingsProto settings = this.mSettings;
        // When nothing is set, the settings default is returned instead of null.
        return settings == null ? SettingsProto.getDefaultInstance() : settings;
    }

    public static SignInSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared object as getDefaultInstance.
     */
    public static SignInSettingsProto getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
