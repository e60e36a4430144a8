/*
 * Message holding a details sub-message, an int status and a byte payload that starts out empty.
 * Its setters are static and take the message they change. parseFrom builds an instance from bytes
 * through the base class's partial parse, which starts from the shared default. dynamicMethod maps
 * codes exactly as in the settings message.
 */
package app.auth;

public final class SignInStateProto extends ProtoMessageBase implements HasMessage {
    private static final SignInStateProto DEFAULT_INSTANCE = new SignInStateProto();
    private DetailsProto mDetails;
    private int mStatus;
    private PayloadByteString mPayload = PayloadByteString.EMPTY;

    static {
        ProtoMessageBase.registerDefaultInstance(SignInStateProto.class, DEFAULT_INSTANCE);
    }

    public static SignInStateBuilder newBuilder() {
        return (SignInStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignInStateProto parseFrom(PayloadByteString data, ParseExtensionRegistry registry) throws InvalidMessageException {
        // Malformed input surfaces as InvalidMessageException.
        return (SignInStateProto) ProtoMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setDetails(SignInStateProto message, DetailsProto details) {
        // Throws NullPointerException for null details before the field is touched.
        details.getClass();
        message.mDetails = details;
    }

    public static void setPayload(SignInStateProto message, PayloadByteStringImpl payload) {
        // The payload is stored as given, with no null check.
        message.mPayload = payload;
    }

    // Dispatches on the requested operation; index 0 reports the initialization state.
    @Override
    public final Object dynamicMethod(int i) {
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (index == 3) {
            return new SignInStateProto();
        }
        if (index != 4) {
            if (index == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        return new SignInStateBuilder(0);
    }

    public final DetailsProto getDetails() {
        DetailsProto details = this.mDetails;
        // Falls back to the details default, so callers never see null here.
        return details == null ? DetailsProto.getDefaultInstance() : details;
    }

    public static SignInStateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignInStateProto getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static void clearStatus(SignInStateProto message) {
        // Resets the status to 0, the same value a new message has.
        message.mStatus = 0;
    }

    /**
     * This is the only way to tell unset details from the default, because getDetails substitutes
     * the default when nothing is set.
     */
    public final boolean hasDetails() {
        return this.mDetails != null;
    }

    public final int getStatus() {
        return this.mStatus;
    }

    public final PayloadByteString getPayload() {
        return this.mPayload;
    }
}
