// Stand-in for Compose UI's AndroidView: an Android view made once by the factory and shown in the composition.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

public final class AndroidViewHost {
    public static void a(c7.c_2 factory, j0.p_2 composer) {
        composer.T(-1783766393);
        Object view = composer.I();
        if (view == j0.k_2.a) {
            view = factory.c((Context) composer.k(u1.q0_2.b));
            composer.c0(view);
        }
        composer.q(false);
        j0.Node node = new j0.Node("view");
        node.view = (View) view;
        composer.emit(node);
    }
}
