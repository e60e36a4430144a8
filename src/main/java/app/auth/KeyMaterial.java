package app.auth;

/** The key that a {@link Transformer} turns into a primitive. */
public interface KeyMaterial {
}
