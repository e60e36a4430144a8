package app.auth;

import java.util.Map;

/** The annotations a keyset's primitives are monitored with. */
public final class EntryRegistry {
    public final Map entries;

    public EntryRegistry(Map entries) {
        this.entries = entries;
    }
}
