// Stand-in for Compose's ComposableLambda: wraps a composable lambda and calls it with the same arguments.
package r0;

public final class c_2 implements c7.e_2, c7.f_2 {
    public final Object b;

    public c_2(int key, Object lambda, boolean tracked) {
        this.b = lambda;
    }

    @Override
    public Object i(Object composer, Object changed) {
        return ((c7.e_2) b).i(composer, changed);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return ((c7.f_2) b).g(scope, composer, changed);
    }
}
