/*
 * Payload bytes over a literal array, with one shared empty instance built as its subclass.
 */
package app.auth;

/** A sign-in message's payload bytes. */
public class PayloadByteString extends LiteralByteSequence {
  public static final PayloadByteString EMPTY = new PayloadByteStringImpl(new byte[0]);

  public PayloadByteString(byte[] bytes) {
    super(bytes);
  }
}
