/*
 * Protocol-buffer-lite message with count and version fields. It registers one shared default
 * instance, which the builder, the parser and the runtime callbacks all start from. version is set
 * through a static setter that writes the target message directly.
 */
package app.auth;

public final class Challenge extends GeneratedMessageLite implements HasMessage {
    private static final Challenge DEFAULT_INSTANCE;
    private int count_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new Challenge();
        // DEFAULT_INSTANCE is assigned before registration, so the registered object is the same
        // one that newBuilder and parseFrom use.
        GeneratedMessageLite.registerDefaultInstance(Challenge.class, Challenge.DEFAULT_INSTANCE);
    }

    public Challenge() {
    }

    public static Challenge getDefaultInstance() {
        return Challenge.DEFAULT_INSTANCE;
    }

    public static ChallengeBuilder newBuilder() {
        return (ChallengeBuilder) Challenge.DEFAULT_INSTANCE.createBuilder();
    }

    public static Challenge parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // parsePartialFrom returns the message even when required data is missing, instead of
        // rejecting it.
        return (Challenge) GeneratedMessageLite.parsePartialFrom(Challenge.DEFAULT_INSTANCE, input, registry);
    }

    public static void setVersion(Challenge message, int version) {
        message.version_ = version;
    }

    // Answers the runtime's requests by index: init flag, message info, new message, new builder, default instance.
    @Override
    public final Object l(int method) {
        // method - 1 shifts requests 1 to 6 onto cases 0 to 5. Request 2 (case 1) and any value
        // outside that range return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(Challenge.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new Challenge();
            }
            case 4: {
                return new ChallengeBuilder(0);
            }
            case 5: {
                return Challenge.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final int getVersion() {
        return this.version_;
    }
}
