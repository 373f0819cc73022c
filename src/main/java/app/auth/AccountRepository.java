package app.auth;

/** The signed-in account that a related app shares, with the package it came from. */
public final class AccountRepository {
    public final NestAccount account;
    public final String packageName;

    public AccountRepository(NestAccount account, String packageName) {
        this.account = account;
        this.packageName = packageName;
    }
}
