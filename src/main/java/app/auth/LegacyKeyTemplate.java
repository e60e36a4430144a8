/*
 * Builder seeded with the legacy template default instance; the int constructor ignores its
 * argument.
 */
package app.auth;

/** Builder for {@link LegacyTemplateMessage}. */
public final class LegacyKeyTemplate extends MessageBuilder {
  public LegacyKeyTemplate() {
    super(LegacyTemplateMessage.getDefaultInstance());
  }

  public LegacyKeyTemplate(int i) {
    super(LegacyTemplateMessage.getDefaultInstance());
  }
}
