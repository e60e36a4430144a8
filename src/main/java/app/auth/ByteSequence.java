package app.auth;

/** An immutable sequence of bytes. */
public abstract class ByteSequence {
}
