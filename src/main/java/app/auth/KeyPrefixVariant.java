/*
 * Fixed set of three named key-prefix variants, TINK, CRUNCHY and NO_PREFIX, each created once in
 * the static block. toString returns the name given at construction.
 */
package app.auth;

public final class KeyPrefixVariant {
    public static final KeyPrefixVariant CRUNCHY;
    public static final KeyPrefixVariant NO_PREFIX;
    public static final KeyPrefixVariant TINK;
    public final String name;

    static {
        TINK = new KeyPrefixVariant("TINK");
        CRUNCHY = new KeyPrefixVariant("CRUNCHY");
        NO_PREFIX = new KeyPrefixVariant("NO_PREFIX");
    }

    public KeyPrefixVariant(String name) {
        super();
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
