// Stand-in for Media3's DataSourceBitmapLoader, made for the context a.
package w3;

import android.content.Context;

public final class k_2 {
    public final Context a;

    public k_2(Context context) {
        a = context;
    }
}
