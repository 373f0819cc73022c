// Stand-in for Compose UI's AndroidCompositionLocals: LocalContext (provided by ComposeView).
package u1;

public final class q0_2 {
    public static final j0.n2 b = new j0.n2("LocalContext", null);
}
