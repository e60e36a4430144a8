package app.auth;

/** {@link ParseExtensions} under the name its messages use. */
public final class ExtensionRegistryLite extends ParseExtensions {
}
