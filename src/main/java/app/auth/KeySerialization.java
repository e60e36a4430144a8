package app.auth;

/** A key in its serialized form. */
public interface KeySerialization {
}
