package app.auth;

/** One primitive over a keyset's primitives, looked up by their output prefix. */
public final class WrappedPrimitive implements PrimitiveType {
    public final CachedLookup lookup;

    public WrappedPrimitive(CachedLookup lookup) {
        this.lookup = lookup;
    }
}
