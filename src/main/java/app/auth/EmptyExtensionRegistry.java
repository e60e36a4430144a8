/*
 * A concrete extension registry that adds no members to ExtensionRegistryBase.
 */
package app.auth;

public final class EmptyExtensionRegistry extends ExtensionRegistryBase {
}
