package app.auth;

/** A {@link MessageSchemaInfo} under the name its messages use. */
public final class RawMessageInfo extends MessageSchemaInfo {
    public RawMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
