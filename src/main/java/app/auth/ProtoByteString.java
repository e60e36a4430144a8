package app.auth;

/** The serialized bytes a {@link KeyManager} parses a key from. */
public abstract class ProtoByteString extends ByteSequence {
}
