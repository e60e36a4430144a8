package app.auth;

/** The factory a ChaCha20-Poly1305 key manager is made with; nothing asks it for a primitive. */
public final class ChaCha20Poly1305PrimitiveFactory {
}
