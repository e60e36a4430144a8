package app.auth;

/** What a {@link KeysetStore} is built from: where the keyset is kept and what reads and seals it. */
public final class KeysetStoreBuilder {
    public Object context;
    public String keysetName;
    public String prefName;
    public Object keyset;
    public Object aead;
}
