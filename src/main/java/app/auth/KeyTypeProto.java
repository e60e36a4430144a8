/*
 * Message pairing a type URL string with optional key parameters. It follows the registered
 * default-instance pattern: the static block creates and registers the shared instance, and
 * parseFrom and dynamicMethod build on it.
 */
package app.auth;

public final class KeyTypeProto extends LiteMessage
     implements HasMessage
     {
  private String typeUrl_;
  private KeyTypeParams keyParams_;

  public KeyTypeProto() {
    // The type URL defaults to the empty string, so getTypeUrl is non-null on a fresh message.
    typeUrl_ = "";
  }

  public static KeyTypeProto parseFrom(ByteSequence data, ParseExtensions extensionRegistry)
      throws InvalidMessageException {
    return (KeyTypeProto) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  // Answers the message runtime's requests, selected by index.
  @java.lang.Override
  public final Object dynamicMethod(int method) {
    // Request numbers shift by one: 1 yields the byte 1, 3 the schema, 4 a new message, 5 a new
    // builder and 6 the default instance; any other value returns null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
          };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new KeyTypeProto();
      }
      case 4: {
        return new KeyTypeProtoBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }
  public static KeyTypeProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final KeyTypeProto DEFAULT_INSTANCE;
  /**
   * Only this tells an unset parameters field apart, because getKeyParams substitutes the default
   * instance.
   */
  public final boolean hasKeyParams() {
    return keyParams_ != null;
  }
  public final KeyTypeParams getKeyParams() {
    return keyParams_ == null ? KeyTypeParams.getDefaultInstance() : keyParams_;
  }
  public final String getTypeUrl() {
    return typeUrl_;
  }
  public static KeyTypeProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    DEFAULT_INSTANCE = new KeyTypeProto();
    LiteMessage.registerDefaultInstance(KeyTypeProto.class, DEFAULT_INSTANCE);
  }
}
