// Stand-in for Kotlin's Function3 (kotlin.jvm.functions.Function3): g = invoke.
package c7;

public interface f_2 {
    Object g(Object a, Object b, Object c);
}
