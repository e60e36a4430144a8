/*
 * Builds KeysetInfoProto messages starting from the message's default instance.
 */
package app.auth;

public final class KeysetInfoProtoBuilder extends ProtoBuilder {
    public KeysetInfoProtoBuilder() {
        super(KeysetInfoProto.defaultInstance());
    }
}
