/*
 * Singleton adapter whose input and output primitive class are both PrimitiveType. getPrimitive
 * wraps the given CachedLookup in a new WrappedPrimitive on every call, and nothing is cached
 * here.
 */
package app.auth;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveFactory implements PrimitiveAdapter {
    public static final PrimitiveFactory INSTANCE;
    public static final Logger LOGGER;

    static {
        LOGGER = Logger.getLogger(PrimitiveFactory.class.getName());
        INSTANCE = new PrimitiveFactory();
    }

    public PrimitiveFactory() {
        super();
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return PrimitiveType.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return PrimitiveType.class;
    }

    @Override
    public final Object getPrimitive(CachedLookup lookup) throws GeneralSecurityException {
        return new WrappedPrimitive(lookup);
    }
}
