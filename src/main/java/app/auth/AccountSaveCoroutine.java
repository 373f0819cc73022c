/*
 * Reads or writes the signed-in account in the private prefs "lyrebird" and passes it to
 * onAccount. i builds a fresh copy through k, which also keeps i's first argument in value, then
 * runs m on that copy once; m never suspends. Kind 0 calls back only when server, username and
 * token are all saved. Any other kind writes the account taken from value, then calls back.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.kestrellabs.lyrebird.MainActivity;

/**
 * Kind 0 hands the account that an earlier sign-in saved in the prefs "lyrebird" to the callback;
 * kind 1 saves the given account there first and then hands it on.
 */
public final class AccountSaveCoroutine extends v6.i_2 implements c7.e_2 {
    public final MainActivity activity;
    public final c7.c_2 onAccount;
    public final int kind;
    /**
     * Holds kind 1's account. k stores the first argument of i here, so for kind 1 that argument
     * must be a NestAccount or the cast in m fails.
     */
    public Object value;

    public AccountSaveCoroutine(MainActivity activity, c7.c_2 onAccount, t6.d_2 continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.onAccount = onAccount;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((AccountSaveCoroutine) k(scope, (t6.d_2) continuation)).m(p6.m_2.a);
    }

    @Override
    public final t6.d_2 k(Object scope, t6.d_2 continuation) {
        AccountSaveCoroutine coroutine = new AccountSaveCoroutine(this.activity, this.onAccount, continuation, this.kind);
        coroutine.value = scope;
        return coroutine;
    }

    @Override
    public final Object m(Object stepResult) {
        f7.a_2.H(stepResult);
        SharedPreferences prefs = this.activity.getSharedPreferences("lyrebird", Context.MODE_PRIVATE);
        switch (this.kind) {
            case 0: {
                String server = prefs.getString("server", null);
                String username = prefs.getString("username", null);
                String token = prefs.getString("token", null);
                // Only a complete saved account signs in by itself.
                if (server != null && username != null && token != null) {
                    this.onAccount.c(new NestAccount(server, username, token));
                }
                return p6.m_2.a;
            }
            default: {
                NestAccount account = (NestAccount) this.value;
                // lastServer is written as well. signOut removes the other three keys but keeps
                // this one, so MainActivity.content can fill the server field again after signing
                // out.
                prefs.edit().putString("server", account.server).putString("username", account.username)
                        .putString("token", account.token).putString("lastServer", account.server).apply();
                this.onAccount.c(account);
                return p6.m_2.a;
            }
        }
    }
}
