/*
 * At class load, tries to create the full instance schema by reflection. Any failure there is
 * ignored, and a plain InstanceSchema is then constructed. schemaVersion takes the local version,
 * which starts at 0.
 */
package app.auth;

public final class ProtoSchemaLoader {
    public static final int schemaVersion;
    
    static {
        int version;
        
        version = 0;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            InstanceSchema msg = (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
        }
        catch(Exception e) {
            // the full schema is optional
        }
        new InstanceSchema();
        
        schemaVersion = version;
    }
}
