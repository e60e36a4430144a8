/*
 * Builds a SignInSettingsProto, starting on its shared default instance until the first
 * ensureMutable.
 */
package app.auth;

public final class SignInSettingsBuilder extends ProtoBuilder {
    public SignInSettingsBuilder(int unused) {
        super(SignInSettingsProto.getDefaultInstance());
    }
}
