/*
 * Message holding a key's version, raw key bytes and optional parameters. The static block builds
 * one default instance and registers it with LiteMessage, and parseFrom, newBuilder and
 * dynamicMethod all work from it. Its setters are static and take the message to change as an
 * argument.
 */
package app.auth;

public final class ChaCha20Poly1305KeyProto extends LiteMessage
     implements HasMessage
     {
  private int version_;
  private ByteSequence keyValue_;
  private KeyParamsProto params_;

  static {
    DEFAULT_INSTANCE = new ChaCha20Poly1305KeyProto();
    LiteMessage.registerDefaultInstance(ChaCha20Poly1305KeyProto.class, ChaCha20Poly1305KeyProto.DEFAULT_INSTANCE);
  }

  public ChaCha20Poly1305KeyProto() {
    // Starting with the empty sequence keeps getKeyValue non-null on a fresh message.
    keyValue_ = ByteSequence.EMPTY;
  }

  public static ChaCha20Poly1305KeyProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ChaCha20Poly1305KeyProtoBuilder newBuilder() {
    return (ChaCha20Poly1305KeyProtoBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ChaCha20Poly1305KeyProto parseFrom(ByteSequence data, ParseExtensions extensionRegistry)
      throws InvalidMessageException {
    return (ChaCha20Poly1305KeyProto) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  // Answers the message runtime's requests, selected by index.
  @java.lang.Override
  public final Object dynamicMethod(int method) {
    // Requests are offset by one: 1 returns the byte 1, 3 the schema info, 4 a new message, 5 a
    // new builder and 6 the default instance; any other value, including 2, returns null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
          };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ChaCha20Poly1305KeyProto();
      }
      case 4: {
        return new ChaCha20Poly1305KeyProtoBuilder(0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }
  public static ChaCha20Poly1305KeyProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ChaCha20Poly1305KeyProto DEFAULT_INSTANCE;
  public final int getVersion() {
    return version_;
  }
  public final KeyParamsProto getParams() {
    // An unset params field reads as the default instance, never null.
    return params_ == null ? KeyParamsProto.getDefaultInstance() : params_;
  }
  public final ByteSequence getKeyValue() {
    return keyValue_;
  }
  public static void clearVersion(ChaCha20Poly1305KeyProto obj) {
    obj.version_ = 0;
  }
  public static void setKeyValue(ChaCha20Poly1305KeyProto obj, LiteralByteSequence value) {
    obj.keyValue_ = value;
  }
  public static void setParams(ChaCha20Poly1305KeyProto obj, KeyParamsProto value) {
    // Throws NullPointerException on null before the field changes.
    value.getClass();
    obj.params_ = value;
  }
}
