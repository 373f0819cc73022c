// Stand-in for Compose Foundation's Arrangement: Start (a) and Top (c).
package u;

public final class j_2 {
    public static final b_2 a = new b_2(0);
    public static final b_2 c = new b_2(0);
}
