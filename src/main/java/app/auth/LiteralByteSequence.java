package app.auth;

/** A {@link ByteSequence} over its own array. */
public class LiteralByteSequence extends ByteSequence {
  private final byte[] bytes;

  public LiteralByteSequence(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public final int size() {
    return bytes.length;
  }

  @Override
  public final byte[] toByteArray() {
    return bytes.clone();
  }
}
