// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal.SuspendLambda): k = create.
package v6;

public abstract class i_2 extends c_2 {
    public i_2(int arity, t6.d_2 completion) {
        super(completion);
    }

    public abstract t6.d_2 k(Object value, t6.d_2 completion);
}
