package androidx.lifecycle;

import app.auth.FileSyncClient;
import app.auth.NestAccount;

import com.kestrellabs.lyrebird.MainActivity;

/** The client of the signed-in account, read anew on each call; null while signed out. */
public final class m0_2 implements c7.a_2 {
    public final MainActivity activity;
    public final int kind;

    public m0_2(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        NestAccount account = (NestAccount) this.activity.accountState.getValue();
        return account == null ? null : new FileSyncClient(account);
    }
}
