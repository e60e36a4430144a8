package app.auth;

/** A key's protocol-buffer message, as a {@link KeyManager} reads it. */
public interface ProtoMessage {
}
