/*
 * Builds KeyFormatProto messages. Both constructors start from the message's default instance.
 */
package app.auth;

public final class KeyFormatProtoBuilder extends ProtoBuilder {
    public KeyFormatProtoBuilder() {
        super(KeyFormatProto.defaultInstance());
    }

    public KeyFormatProtoBuilder(int i) {
        super(KeyFormatProto.defaultInstance());
    }
}
