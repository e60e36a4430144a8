package app.auth;

/** The extensions a parse may meet; the messages here declare none. */
public class ParseExtensions extends ExtensionRegistryBase {
    public static final ParseExtensions EMPTY = new ParseExtensions();
}
