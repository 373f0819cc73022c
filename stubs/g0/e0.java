// Stand-in for Material3's ColorSchemeKt: LocalColorScheme (light scheme by default).
package g0;

public final class e0 {
    public static final j0.n2 a = new j0.n2("LocalColorScheme",
            new c0_2(c1.e0.d(0xFFF3EDF7L), c1.e0.d(0xFF49454FL), c1.e0.d(0xFFB3261EL)));
}
