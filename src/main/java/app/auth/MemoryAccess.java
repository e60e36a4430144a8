package app.auth;

import libcore.io.Memory;

public final class MemoryAccess {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        // Resolves the libcore Memory class while this class is initialized
        Class<Memory> memoryClass = Memory.class;
    }

    public MemoryAccess() {
        super();
    }
}
