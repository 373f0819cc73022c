// Stand-in for Kotlin's Function4 (kotlin.jvm.functions.Function4): j = invoke.
package c7;

public interface g_2 {
    Object j(Object a, Object b, Object c, Object d);
}
