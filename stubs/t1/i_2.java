// Stand-in for Compose UI's ComposeUiNode interface holder: f is its Companion.
package t1;

public final class i_2 {
    public static final h_2 f = new h_2();
}
