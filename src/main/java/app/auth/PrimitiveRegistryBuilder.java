package app.auth;

import java.util.HashMap;

/** Collects the maps that a {@link PrimitiveRegistry} copies. */
public final class PrimitiveRegistryBuilder {
    public final HashMap keyManagers = new HashMap();
    public final HashMap keyFactories = new HashMap();
    public final HashMap keyParsers = new HashMap();
    public final HashMap keyDerivers = new HashMap();
}
