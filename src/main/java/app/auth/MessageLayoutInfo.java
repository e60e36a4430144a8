package app.auth;

/** A {@link MessageSchemaInfo} under the name its messages use. */
public final class MessageLayoutInfo extends MessageSchemaInfo {
    public MessageLayoutInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
