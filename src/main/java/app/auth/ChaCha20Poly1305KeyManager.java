/*
 * Manages ChaCha20Poly1305 keys for the key-type registry. It parses serialized key protos,
 * rejects keys with a bad version or a key length other than 32 bytes, and supplies a factory for
 * new keys.
 */
package app.auth;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyManager extends KeyTypeManagerBase {
    public ChaCha20Poly1305KeyManager() {
        super(ChaCha20Poly1305KeyProto.class, new ChaCha20Poly1305PrimitiveFactory());
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }

    @Override
    public final ProtoMessage parseKey(ProtoByteString keyProtoBytes) throws InvalidProtobufException {
        // Parsing uses the default extension registry, so the key proto needs no custom
        // extensions.
        return ChaCha20Poly1305KeyProto.parseFrom(keyProtoBytes, ProtoExtensionRegistry.defaultRegistry);
    }

    @Override
    public final void validateKey(ProtoMessage keyProto) throws GeneralSecurityException {
        ChaCha20Poly1305KeyProto ch = (ChaCha20Poly1305KeyProto) keyProto;
        KeyValidators.validateVersion(ch.getVersion());
        // ChaCha20 takes a 256-bit key, so any value other than 32 bytes is rejected.
        if (ch.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final KeyManager newKeyFactory() {
        return new ChaCha20Poly1305KeyFactory();  
    }
}
