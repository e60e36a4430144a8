/*
 * Builds a SessionProto, working on the shared default instance until ensureMutable copies it.
 */
package app.auth;

public final class SessionBuilder extends ProtoBuilder {
    public SessionBuilder(int unused) {
        super(SessionProto.getDefaultInstance());
    }
}
