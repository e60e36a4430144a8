/*
 * Builder for Account messages; both constructors start from Account's shared default instance.
 */
package app.auth;

public final class AccountBuilder extends GeneratedBuilder {
    public AccountBuilder() {
        super(Account.getDefaultInstance());
    }

    public AccountBuilder(int unused) {
        super(Account.getDefaultInstance());
    }
}
