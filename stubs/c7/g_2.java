// Stand-in for Kotlin's Function4 (kotlin.jvm.functions.Function4), so project lambdas run as Kotlin functions.
package c7;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object j(Object a, Object b, Object c, Object d);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d) { return j(a, b, c, d); }
}
