package app.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Finds a signed-in account that a related app shares: the first installed package of
 * AccountLoader.knownPackages, other than this app, whose provider content://PACKAGE.account/account
 * answers a row with server, username and token. The lookup runs on the IO dispatcher.
 */
public final class KnownAccountProviders implements c7.e_2 {
    public final Context context;

    public KnownAccountProviders(Context context) {
        this.context = context;
    }

    /** Suspends while the providers are read; the answer is an AccountRepository or null. */
    public final Object a(Object unused, t6.d_2 continuation) {
        ResultContinuation frame;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).signState & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.signState -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, (v6.c_2) continuation);
        }
        Object result = frame.result;
        switch (frame.signState) {
            case 0: {
                f7.a_2.H(result);
                frame.signState = 1;
                // Either the answer, or COROUTINE_SUSPENDED until the frame is resumed with it.
                return m7.v_2.r(kotlinx.coroutines.Dispatchers.getIO(), this, frame);
            }
            default: {
                f7.a_2.H(result);
                return result;
            }
        }
    }

    /** The lookup itself, run by the dispatcher. */
    @Override
    public final Object i(Object scope, Object continuation) {
        PackageManager packageManager = this.context.getPackageManager();
        for (String packageName : AccountLoader.INSTANCE.getKnownPackages()) {
            if (packageName.equals(this.context.getPackageName())) continue;
            try {
                packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            Uri uri = Uri.parse("content://" + packageName + ".account/account");
            try (Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor == null || !cursor.moveToFirst()) continue;
                String server = cursor.getString(cursor.getColumnIndexOrThrow("server"));
                String username = cursor.getString(cursor.getColumnIndexOrThrow("username"));
                String token = cursor.getString(cursor.getColumnIndexOrThrow("token"));
                if (server == null || username == null || token == null) continue;
                return new AccountRepository(new NestAccount(server, username, token));
            } catch (RuntimeException e) {
                // A provider that is missing or fails is skipped.
            }
        }
        return null;
    }
}
