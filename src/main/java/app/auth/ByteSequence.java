package app.auth;

/** An immutable sequence of bytes. */
public abstract class ByteSequence {
  public static final ByteSequence EMPTY = new LiteralByteSequence(new byte[0]);

  public abstract int size();

  public abstract byte[] toByteArray();
}
