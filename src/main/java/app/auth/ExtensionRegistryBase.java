package app.auth;

/** A registry of message extensions; it holds none. */
public class ExtensionRegistryBase {
}
