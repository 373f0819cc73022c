// Stand-in for Compose Foundation's BoxKt: maybeCachedBoxMeasurePolicy.
package u;

public final class n_2 {
    public static r1.w_2 d(v0.c_2 alignment, boolean propagateMinConstraints) {
        return new r1.w_2("box");
    }
}
