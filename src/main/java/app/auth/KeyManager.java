/*
 * Base class for per-key-type managers. It records which primitive class a manager serves, and
 * subclasses must parse serialized key protos, validate them and normalize them.
 */
package app.auth;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

public abstract class KeyManager {    
    public final Class primitiveClass;
    
    /**
     * Subclasses override this to offer named key templates. The default returns an immutable
     * empty map.
     */
    public Map<String, Object> keyTemplates() throws GeneralSecurityException {
        return Collections.emptyMap();
    }
    
    public KeyManager(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
    
    public abstract ProtoMessage normalizeKey(ProtoMessage keyProto) throws GeneralSecurityException;
    
    public abstract ProtoMessage parseKey(ProtoByteString keyProtoBytes) throws InvalidProtobufException;
    
    public abstract void validateKey(ProtoMessage keyProto) throws GeneralSecurityException;
}
