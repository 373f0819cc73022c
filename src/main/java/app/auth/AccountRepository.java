package app.auth;

/** The signed-in account that a related app shares. */
public final class AccountRepository {
    public final NestAccount account;

    public AccountRepository(NestAccount account) {
        this.account = account;
    }
}
