/*
 * Builds KeyDataProto messages. Both constructors start from the message's default instance.
 */
package app.auth;

public final class KeyDataProtoBuilder extends ProtoBuilder {
    public KeyDataProtoBuilder() {
        super(KeyDataProto.defaultInstance());
    }

    public KeyDataProtoBuilder(int i) {
        super(KeyDataProto.defaultInstance());
    }
}
