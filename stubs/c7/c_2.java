// Stand-in for Kotlin's Function1 (kotlin.jvm.functions.Function1), so project lambdas run as Kotlin functions.
package c7;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object c(Object p);

    @Override
    default Object invoke(Object p) { return c(p); }
}
