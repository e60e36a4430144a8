package app.auth;

/** A {@link PayloadByteString} under the name its setter takes. */
public final class PayloadByteStringImpl extends PayloadByteString {
  public PayloadByteStringImpl(byte[] bytes) {
    super(bytes);
  }
}
