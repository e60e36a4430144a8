package app.auth;

/** What a key puts in front of its output; only RAW keys carry no key id. */
public enum PrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    /** The proto number, which is the order here. */
    public int getNumber() {
        return ordinal();
    }
}
