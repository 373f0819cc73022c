// Stand-in for Compose's ComposableLambdaKt: rememberComposableLambda.
package r0;

public final class i_2 {
    public static c_2 d(int key, Object lambda, j0.p_2 composer) {
        return new c_2(key, lambda, true);
    }
}
