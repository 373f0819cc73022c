// Stand-in for Compose UI graphics' ColorKt: Color(argb) packs the ARGB int into the high 32 bits (sRGB).
package c1;

public final class e0 {
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
