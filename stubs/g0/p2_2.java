// Stand-in for Material3's TypographyKt: LocalTypography.
package g0;

public final class p2_2 {
    public static final j0.n2 a = new j0.n2("LocalTypography",
            new o2_2(new e2.n0_2(22, i2.k_2.h), new e2.n0_2(14, i2.k_2.h)));
}
