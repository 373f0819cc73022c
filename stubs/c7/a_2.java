// Stand-in for Kotlin's Function0 (kotlin.jvm.functions.Function0), so project lambdas run as Kotlin functions.
package c7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object d();

    @Override
    default Object invoke() { return d(); }
}
