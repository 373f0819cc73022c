// Stand-in for Guava's FutureCallback (com.google.common.util.concurrent.FutureCallback): e = onFailure, h = onSuccess.
package m6;

import com.google.common.util.concurrent.FutureCallback;

public interface s_2 extends FutureCallback<Object> {
    void e(Throwable error);

    void h(Object result);

    @Override
    default void onSuccess(Object result) {
        h(result);
    }

    @Override
    default void onFailure(Throwable error) {
        e(error);
    }
}
