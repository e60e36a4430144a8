package app.auth;

/** The lite message base of the sign-in messages. */
public abstract class ProtoMessageBase extends LiteMessage {
    public static LiteMessage parsePartialFrom(ProtoMessageBase defaultInstance, PayloadByteString data,
            ParseExtensionRegistry registry) throws InvalidMessageException {
        return parseFrom(defaultInstance, data, registry);
    }
}
