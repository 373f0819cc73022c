// Stand-in for Material3's Typography: the styles the screens read (g titleLarge, l bodyMedium).
package g0;

public final class o2_2 {
    public final e2.n0_2 g;
    public final e2.n0_2 l;

    public o2_2(e2.n0_2 titleLarge, e2.n0_2 bodyMedium) {
        this.g = titleLarge;
        this.l = bodyMedium;
    }
}
