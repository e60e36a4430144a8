/*
 * Starts KeyTypeProto builders from its default instance.
 */
package app.auth;

public final class KeyTypeProtoBuilder extends ProtoBuilder {
    public KeyTypeProtoBuilder() {
        super(KeyTypeProto.getDefaultInstance());
    }
}
