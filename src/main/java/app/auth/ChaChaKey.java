package app.auth;

/** A ChaCha20-Poly1305 key: its prefix variant, secret bytes and the key id its output carries. */
public final class ChaChaKey implements KeyParameters {
    public final KeyPrefixVariant variant;
    public final SecretKeyBytes keyBytes;
    public final Integer idRequirement;

    public ChaChaKey(KeyPrefixVariant variant, SecretKeyBytes keyBytes, Integer idRequirement) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    public static ChaChaKey create(KeyPrefixVariant variant, SecretKeyBytes keyBytes, Integer idRequirement) {
        return new ChaChaKey(variant, keyBytes, idRequirement);
    }
}
