/*
 * Immutable record of one serialized key: type URL, key bytes, status, output prefix type and an
 * optional id requirement, plus the type URL as ASCII bytes.
 */
package app.auth;

import java.security.GeneralSecurityException;

public final class KeysetEntry implements KeySerialization {
  public final String typeUrl;
  public final ByteSequence keyValue;
  public final int keyStatus;
  public final PrefixType outputPrefixType;
  public final Integer idRequirement;
  public final ByteArrayValue typeUrlBytes;

  public KeysetEntry(String typeUrl, ByteSequence keyValue, int keyStatus,
      PrefixType outputPrefixType, Integer idRequirement) {
    this.typeUrl = typeUrl;
    // Derived once here, so the byte form always matches typeUrl.
    typeUrlBytes = AsciiBytes.fromString(typeUrl);
    this.keyValue = keyValue;
    this.keyStatus = keyStatus;
    this.outputPrefixType = outputPrefixType;
    this.idRequirement = idRequirement;
  }

  /**
   * Enforces that RAW-prefix keys carry no id requirement and that all other prefix types carry
   * one; the public constructor skips this check.
   */
  public static KeysetEntry create(String typeUrl, ByteSequence keyValue, int keyStatus,
      PrefixType outputPrefixType, Integer idRequirement)
      throws GeneralSecurityException {
    // For example, RAW with id 5 is rejected, and TINK with a null id is rejected.
    if (outputPrefixType == PrefixType.RAW) {
      if (idRequirement != null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type raw should not have an id requirement.");
      }
    } else {
      if (idRequirement == null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type different from raw should have an id requirement.");
      }
    }
    return new KeysetEntry(
        typeUrl,
        keyValue,
        keyStatus,
        outputPrefixType,
        idRequirement);
  }
}
