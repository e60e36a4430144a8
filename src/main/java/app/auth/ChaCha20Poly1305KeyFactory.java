/*
 * Makes ChaCha20-Poly1305 key messages. normalizeKey ignores the format it gets and fills a new
 * key with 32 bytes from SecureRandom. parseKey reads key-format bytes as a KeyFormatProto, and
 * validateKey accepts any format.
 */
package app.auth;

import java.security.SecureRandom;

/** Makes ChaCha20-Poly1305 keys: 32 random bytes at version 0. Their key format holds no fields. */
public final class ChaCha20Poly1305KeyFactory extends KeyManager {
    public ChaCha20Poly1305KeyFactory() {
        // Gives the base class KeyFormatProto as this factory's format type.
        super(KeyFormatProto.class);
    }

    @Override
    public ProtoMessage normalizeKey(ProtoMessage keyFormat) {
        // 32 bytes is the 256-bit key size that ChaCha20 uses.
        byte[] keyValue = new byte[32];
        new SecureRandom().nextBytes(keyValue);
        ChaCha20Poly1305KeyProto key = new ChaCha20Poly1305KeyProto();
        ChaCha20Poly1305KeyProto.setKeyValue(key, new LiteralByteSequence(keyValue));
        return key;
    }

    @Override
    public ProtoMessage parseKey(ProtoByteString keyFormatBytes) throws InvalidProtobufException {
        return LiteMessage.parseFrom(KeyFormatProto.defaultInstance(), keyFormatBytes, ProtoExtensionRegistry.defaultRegistry);
    }

    @Override
    public void validateKey(ProtoMessage keyFormat) {
    }
}
