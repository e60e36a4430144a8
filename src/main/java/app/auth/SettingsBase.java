package app.auth;

/** The base of {@link DefaultSettings}. */
public class SettingsBase {
}
