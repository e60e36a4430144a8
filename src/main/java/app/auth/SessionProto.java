/*
 * Protocol-buffer-lite message holding an Info and a version. It shares one registered default
 * instance with its builder and parser. getInfo reads an unset info as Info's shared default
 * rather than null.
 */
package app.auth;

public final class SessionProto extends GeneratedMessageLite implements HasMessage {
    private static final SessionProto DEFAULT_INSTANCE;
    private Info info_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new SessionProto();
        GeneratedMessageLite.registerDefaultInstance(SessionProto.class, SessionProto.DEFAULT_INSTANCE);
    }

    public SessionProto() {
    }

    public static SessionProto getDefaultInstance() {
        return SessionProto.DEFAULT_INSTANCE;
    }

    public static SessionBuilder newBuilder() {
        return (SessionBuilder) SessionProto.DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionProto parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // parsePartialFrom returns the message even when required data is missing.
        return (SessionProto) GeneratedMessageLite.parsePartialFrom(SessionProto.DEFAULT_INSTANCE, input, registry);
    }

    public static void setInfo(SessionProto message, Info info) {
        message.info_ = info;
    }

    public static void setVersion(SessionProto message) {
        // Always writes the fixed value 32; callers cannot choose the version through this setter.
        message.version_ = 32;
    }

    // Answers the runtime's requests by index: init flag, message info, new message, new builder, default instance.
    @Override
    public final Object l(int method) {
        // Requests 1 to 6 map to cases 0 to 5. Request 2 and any value outside that range return
        // null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(SessionProto.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new SessionProto();
            }
            case 4: {
                return new SessionBuilder(0);
            }
            case 5: {
                return SessionProto.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final Info getInfo() {
        Info info = this.info_;
        // Falls back to Info.getSharedDefault when no info was set. For example, a freshly
        // constructed message reads the shared default instead of null.
        return info == null ? Info.getSharedDefault() : info;
    }

    public final int getVersion() {
        return this.version_;
    }
}
