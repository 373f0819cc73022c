// Stand-in for AndroidX's OnBackPressedCallback: its cancellables (a) and the dispatcher's enabled-changed callback (b).
package d;

import java.util.concurrent.CopyOnWriteArrayList;

public class x_2 {
    public final CopyOnWriteArrayList<Object> a = new CopyOnWriteArrayList<>();
    public c7.a_2 b;
}
