package app.auth;

/** A lite protocol-buffer message. */
public interface LiteMessage {
}
