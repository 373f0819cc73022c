// Stand-in for AndroidX webkit's WebViewAssetLoader: its list of path matchers (f6.b_2).
package f6;

import java.util.List;

public final class c_2 {
    public final List a;

    public c_2(List matchers) {
        this.a = matchers;
    }
}
