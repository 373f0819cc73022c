// Stand-in for Kotlin's Function3 (kotlin.jvm.functions.Function3), so project lambdas run as Kotlin functions.
package c7;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object g(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) { return g(a, b, c); }
}
