package app.auth;

/** A {@link LiteralByteSequence} under the name a key message's setter takes. */
public final class ByteStringLiteral extends LiteralByteSequence {
  public ByteStringLiteral(byte[] bytes) {
    super(bytes);
  }
}
