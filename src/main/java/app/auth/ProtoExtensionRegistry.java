package app.auth;

/** The registry key managers parse keys with. */
public final class ProtoExtensionRegistry {
    public static final ParseExtensions defaultRegistry = ParseExtensions.EMPTY;
}
