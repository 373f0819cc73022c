// Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl), handing on to it: m = invokeSuspend.
package v6;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements t6.d_2 {
    public c_2(t6.d_2 completion) {
        super(completion, completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE);
    }

    /** invokeSuspend: runs the state machine; returns COROUTINE_SUSPENDED or the outcome. */
    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) { return m(result); }
}
