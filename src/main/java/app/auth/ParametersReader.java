package app.auth;

/** Reads a key from its serialized form. */
public interface ParametersReader {
    KeyParameters parse(KeySerialization entry);
}
