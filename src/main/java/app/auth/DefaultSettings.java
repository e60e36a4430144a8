/*
 * Concrete SettingsBase that adds nothing beyond a public no-argument constructor.
 */
package app.auth;

public final class DefaultSettings extends SettingsBase {
    public DefaultSettings() {
        super();
    }
}
