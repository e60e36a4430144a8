package app.auth;

/** The wire kind of a {@link DescriptorField}. */
public enum FieldKind {
}
