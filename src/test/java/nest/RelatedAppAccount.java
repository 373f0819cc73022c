// Stand-in for a related app's shared account provider (content://<package>.account/account), installed on Robolectric's package manager.
package nest;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Every provider registered by install names this class, and each instance answers from the shared
 * static map keyed by the queried authority, so one class serves any number of packages.
 */
public class RelatedAppAccount extends ContentProvider {
    /** authority -> {server, username, token}, set by install. */
    static final Map<String, String[]> accounts = new HashMap<>();

    /** Installs the package and registers its provider at "<packageName>.account" answering with this account. */
    public static void install(String packageName, String server, String username, String token) {
        Context context = RuntimeEnvironment.getApplication();
        String authority = packageName + ".account";
        // Installing the same package again replaces its account, since the map keeps one entry
        // per authority.
        accounts.put(authority, new String[]{server, username, token});

        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        // The package gets a bare ApplicationInfo whose name is the package name; the provider
        // below shares this ApplicationInfo.
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);

        ProviderInfo provider = new ProviderInfo();
        provider.packageName = packageName;
        provider.name = RelatedAppAccount.class.getName();
        provider.authority = authority;
        // Exported so that another package, such as the app under test, may query it.
        provider.exported = true;
        provider.applicationInfo = info.applicationInfo;
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateProvider(provider);
        // Creates an instance bound to this ProviderInfo, so ContentResolver queries on the
        // authority reach query below.
        Robolectric.buildContentProvider(RelatedAppAccount.class).create(provider);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] account = accounts.get(uri.getAuthority());
        if (account == null || !"/account".equals(uri.getPath())) return null;
        // One row, with columns in the same order as the stored array; the projection, selection
        // and sort order arguments are ignored.
        MatrixCursor cursor = new MatrixCursor(new String[]{"server", "username", "token"}, 1);
        cursor.addRow(account);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are refused; accounts change only through install.
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
