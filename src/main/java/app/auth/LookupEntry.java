package app.auth;

/** A keyset's primary entry, as a {@link CachedLookup} keeps it. */
public final class LookupEntry {
}
