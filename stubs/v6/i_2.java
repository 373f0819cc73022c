// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal.SuspendLambda): k = create; subclasses' i = invoke.
package v6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class i_2 extends c_2 {
    public final int arity;

    public i_2(int arity, t6.d_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract t6.d_2 k(Object value, t6.d_2 completion);

    // When the lambda is handed to Kotlin as `suspend CoroutineScope.() -> T` (launch, withContext...),
    // Kotlin's scope and continuation are adapted to m7.u_2 and t6.d_2.
    private static Object scope(Object value) {
        return value instanceof CoroutineScope && !(value instanceof m7.u_2) ? m7.u_2.a((CoroutineScope) value) : value;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) { return k(scope(value), t6.d_2.a(completion)); }

    public Object invoke(Object value, Object completion) {
        return ((c7.e_2) this).i(scope(value), t6.d_2.a((Continuation<?>) completion));
    }
}
