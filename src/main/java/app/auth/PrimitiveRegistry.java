/*
 * Fixed snapshot of a registry builder's four lookup tables. Each map is copied into a new
 * HashMap, so later changes to the builder's maps do not reach this registry.
 */
package app.auth;

import java.util.HashMap;

public final class PrimitiveRegistry {
    public final HashMap keyManagers;
    public final HashMap keyFactories;
    public final HashMap keyParsers;
    public final HashMap keyDerivers;

    public PrimitiveRegistry(PrimitiveRegistryBuilder builder) {
        this.keyManagers = new HashMap<>(builder.keyManagers);
        this.keyFactories = new HashMap<>(builder.keyFactories);
        this.keyParsers = new HashMap<>(builder.keyParsers);
        this.keyDerivers = new HashMap<>(builder.keyDerivers);
    }
}
