// Stand-in for Compose Foundation's Arrangement.spacedBy.
package u;

public final class f_2 extends b_2 {
    public f_2(float spacing) {
        super(spacing);
    }
}
