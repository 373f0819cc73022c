// Stand-in for Compose UI's ComposeUiNode.Constructor: makes a new layout node.
package t1;

public final class g_2 implements c7.a_2 {
    @Override
    public Object d() {
        return new g0_2();
    }
}
