package app.auth;

import java.security.GeneralSecurityException;

/** Manages one key type: its key message class, the factories that make primitives of its keys, and its key factory. */
public abstract class KeyTypeManagerBase {
    public final Class keyClass;
    public final Object[] primitiveFactories;

    public KeyTypeManagerBase(Class keyClass, Object... primitiveFactories) {
        this.keyClass = keyClass;
        this.primitiveFactories = primitiveFactories;
    }

    public abstract int getVersion();

    public abstract String getKeyType();

    public abstract ProtoMessage parseKey(ProtoByteString keyProtoBytes) throws InvalidProtobufException;

    public abstract void validateKey(ProtoMessage keyProto) throws GeneralSecurityException;

    public abstract KeyManager newKeyFactory();
}
