package app.auth;

/** The primitive a {@link PrimitiveFactory} wraps and makes. */
public interface PrimitiveType {
}
