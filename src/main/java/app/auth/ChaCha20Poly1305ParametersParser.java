/*
 * Turns a serialized keyset entry into a ChaCha20-Poly1305 key object, and also serves as a
 * factory for JCA KeyFactory engines. parse checks the entry's type URL, decodes the key message
 * and requires version 0. It then maps the output prefix to a key variant and builds the key from
 * a copy of the key bytes and the entry's id requirement. Every failure leaves parse through
 * sneakyThrow, so a checked GeneralSecurityException escapes a method that does not declare it.
 */
package app.auth;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

/**
 * Parameters parser for ChaCha20Poly1305.
 */
public final class ChaCha20Poly1305ParametersParser implements EngineFactory, ParametersReader {

  public static final ChaCha20Poly1305ParametersParser INSTANCE =
      new ChaCha20Poly1305ParametersParser();

  private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

  /**
   * Subtracts two from the value and rejects the value 1, so 3 gives 1 and 2 gives 0.
   */
  public static int toProtoNumber(int value) {
    if (value == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value - 2;
  }

  @Override
  public Object getInstance(String algorithm, Provider provider)
      throws GeneralSecurityException {
    // Without a provider, KeyFactory uses the default provider lookup order.
    if (provider == null) {
      return KeyFactory.getInstance(algorithm);
    } else {
      return KeyFactory.getInstance(algorithm, provider);
    }
  }

  @Override
  public KeyParameters parse(KeySerialization entry) {
    try {
      PrimitiveRegistry registry = ChaChaSerializations.REGISTRY;
      // The cast assumes every KeySerialization passed here is a KeysetEntry; any other type fails
      // with ClassCastException.
      if (!((KeysetEntry) entry).typeUrl.equals(TYPE_URL)) {
        throw new IllegalArgumentException(
            "Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
      }
      try {
        ChaCha20Poly1305KeyProto format = ChaCha20Poly1305KeyProto.parseFrom(((KeysetEntry) entry).keyValue, ParseExtensions.EMPTY);
        if (format.getVersion() != 0) {
          throw new GeneralSecurityException("Only version 0 keys are accepted");
        }
        PrefixType outputPrefixType = ((KeysetEntry) entry).outputPrefixType;
        // Maps the output prefix type to the key variant.
        KeyPrefixVariant variant;
        // Mapping by ordinal: 1 gives TINK, 2 and 4 give CRUNCHY, 3 gives NO_PREFIX, and any other
        // ordinal throws.
        switch (outputPrefixType.ordinal()) {
          case 1:
            variant = KeyPrefixVariant.TINK;
            break;
          case 2:
            variant = KeyPrefixVariant.CRUNCHY;
            break;
          case 3:
            variant = KeyPrefixVariant.NO_PREFIX;
            break;
          case 4:
            variant = KeyPrefixVariant.CRUNCHY;
            break;
          default:
            throw new GeneralSecurityException(
                "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
        }
        return ChaChaKey.create(variant,
                SecretKeyBytes.copyFrom(format.getKeyValue().toByteArray()),
                ((KeysetEntry) entry).idRequirement);
      } catch (InvalidMessageException e) {
        throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
