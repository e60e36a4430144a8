/*
 * Message builder whose starting prototype is the template default instance.
 */
package app.auth;

/** Builder for {@link TemplateMessage}. */
public final class ChaCha20Poly1305KeyTemplate extends MessageBuilder {
  public ChaCha20Poly1305KeyTemplate() {
    super(TemplateMessage.getDefaultInstance());
  }
}
