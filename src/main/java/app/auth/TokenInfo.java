/*
 * Protocol-buffer-lite message holding TokenDetails and a version. One registered default instance
 * is shared by its builder, its parser and both static default getters. getInfo substitutes
 * TokenDetails' shared default when the field is unset.
 */
package app.auth;

public final class TokenInfo extends GeneratedMessageLite implements HasMessage {
    private static final TokenInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private TokenDetails info_;
    private int version_;

    static {
        DEFAULT_INSTANCE = new TokenInfo();
        GeneratedMessageLite.registerDefaultInstance(TokenInfo.class, TokenInfo.DEFAULT_INSTANCE);
    }

    public TokenInfo() {
    }

    public static TokenInfo getDefaultInstance() {
        return TokenInfo.DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static TokenInfo getSharedDefault() {
        return TokenInfo.DEFAULT_INSTANCE;
    }

    public static TokenInfoBuilder newBuilder() {
        return (TokenInfoBuilder) TokenInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public static TokenInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // parsePartialFrom returns the message even when required data is missing.
        return (TokenInfo) GeneratedMessageLite.parsePartialFrom(TokenInfo.DEFAULT_INSTANCE, input, registry);
    }

    public static void setInfo(TokenInfo message, TokenDetails info) {
        message.info_ = info;
    }

    public static void setVersion(TokenInfo message, int version) {
        message.version_ = version;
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
                return new RawMessageInfo(TokenInfo.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new TokenInfo();
            }
            case 4: {
                return new TokenInfoBuilder(0);
            }
            case 5: {
                return TokenInfo.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final TokenDetails getInfo() {
        TokenDetails info = this.info_;
        // An unset info falls back to TokenDetails.getSharedDefault rather than null.
        return info == null ? TokenDetails.getSharedDefault() : info;
    }

    public final int getVersion() {
        return this.version_;
    }
}
