/*
 * Builder for TokenInfo messages; both constructors start from TokenInfo's shared default
 * instance.
 */
package app.auth;

public final class TokenInfoBuilder extends GeneratedBuilder {
    public TokenInfoBuilder() {
        super(TokenInfo.getDefaultInstance());
    }

    public TokenInfoBuilder(int unused) {
        super(TokenInfo.getDefaultInstance());
    }
}
