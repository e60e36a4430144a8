/*
 * Builder for Challenge messages; both constructors start from Challenge's shared default
 * instance.
 */
package app.auth;

public final class ChallengeBuilder extends GeneratedBuilder {
    public ChallengeBuilder() {
        super(Challenge.getDefaultInstance());
    }

    public ChallengeBuilder(int unused) {
        super(Challenge.getDefaultInstance());
    }
}
