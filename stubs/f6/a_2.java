// Stand-in for AndroidX webkit's WebViewAssetLoader.AssetsPathHandler: serves the app's assets through its AssetHelper (field a).
package f6;

import android.content.Context;

public final class a_2 {
    public final g6.a_2 a;

    public a_2(Context context) {
        this.a = new g6.a_2(context);
    }
}
