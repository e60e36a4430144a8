/*
 * Starts ChaCha20Poly1305KeyProto builders from the default instance; the int argument is ignored.
 */
package app.auth;

public final class ChaCha20Poly1305KeyProtoBuilder extends ProtoBuilder {
    public ChaCha20Poly1305KeyProtoBuilder(int unused) {
        super(ChaCha20Poly1305KeyProto.getDefaultInstance());
    }
}
