package app.auth;

/** A {@link ProtoBuilder} under the name its builders use. */
public abstract class MessageBuilder extends ProtoBuilder {
    public MessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
