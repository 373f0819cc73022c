// Stand-in for Compose Foundation's Spacer.
package u;

public final class c_2 {
    public static void a(j0.p_2 composer, v0.p_2 modifier) {
        composer.emit(new j0.Node("spacer"));
    }
}
