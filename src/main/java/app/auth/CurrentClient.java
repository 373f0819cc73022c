package app.auth;

import com.kestrellabs.lyrebird.MainActivity;

/** The client of the signed-in account, read anew on each call; null while signed out. */
public final class CurrentClient implements c7.a_2 {
    public final MainActivity activity;
    public final int kind;

    public CurrentClient(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        NestAccount account = (NestAccount) this.activity.accountState.getValue();
        return account == null ? null : new FileSyncClient(account);
    }
}
