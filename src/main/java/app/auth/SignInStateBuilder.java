/*
 * Builds a SignInStateProto, starting on its shared default instance until the first
 * ensureMutable.
 */
package app.auth;

public final class SignInStateBuilder extends ProtoBuilder {
    public SignInStateBuilder(int unused) {
        super(SignInStateProto.getDefaultInstance());
    }
}
