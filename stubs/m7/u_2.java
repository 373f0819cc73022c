// Stand-in for kotlinx.coroutines' CoroutineScope.
package m7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {
    /** The scope itself when it is a u_2, else a u_2 with the same context. */
    static u_2 a(CoroutineScope s) {
        if (s == null || s instanceof u_2) return (u_2) s;
        return new u_2() {
            @Override
            public CoroutineContext getCoroutineContext() { return s.getCoroutineContext(); }
        };
    }
}
