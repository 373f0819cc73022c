// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation).
package t6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    /** The continuation itself when it is a d_2, else a d_2 that hands each call on to it. */
    @SuppressWarnings("unchecked")
    static d_2 a(Continuation<?> c) {
        if (c == null || c instanceof d_2) return (d_2) c;
        Continuation<Object> k = (Continuation<Object>) c;
        return new d_2() {
            @Override
            public CoroutineContext getContext() { return k.getContext(); }

            @Override
            public void resumeWith(Object result) { k.resumeWith(result); }
        };
    }
}
