package app.auth;

/** The serialization registry that ChaCha20-Poly1305 keys are read under. */
public final class ChaChaSerializations {
    public static final PrimitiveRegistry REGISTRY = new PrimitiveRegistry(new PrimitiveRegistryBuilder());
}
