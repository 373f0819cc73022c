// Stand-in for Kotlin's Result helpers (createFailure, throwOnFailure) and Media3's TsUtil.readPcrFromPacket.
package f7;

public final class a_2 {
    /** createFailure: wraps the exception as a failed result. */
    public static Object k(Throwable t) { return new p6.h_2(t); }

    /** throwOnFailure: rethrows the exception of a failed result (p6.h_2 or Kotlin's own). */
    public static void H(Object result) {
        if (result instanceof p6.h_2) throw a_2.<RuntimeException>sneaky(((p6.h_2) result).a);
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** readPcrFromPacket: the PCR of the 188-byte TS packet at start when it carries pcrPid, else C.TIME_UNSET. */
    public static long C(u3.r_2 packet, int start, int pcrPid) {
        final long unset = -9223372036854775807L;
        byte[] d = packet.a;
        int limit = packet.c;
        if (limit - start < 5) return unset;
        int header = (d[start] & 0xFF) << 24 | (d[start + 1] & 0xFF) << 16 | (d[start + 2] & 0xFF) << 8 | (d[start + 3] & 0xFF);
        if ((header & 0x800000) != 0) return unset;              // transport_error_indicator
        if ((header & 0x1FFF00) >> 8 != pcrPid) return unset;
        if ((header & 0x20) == 0) return unset;                  // no adaptation field
        int p = start + 4;
        int adaptationLength = d[p++] & 0xFF;
        if (adaptationLength >= 7 && limit - p >= 7) {
            int flags = d[p++] & 0xFF;
            if ((flags & 0x10) == 0x10) {
                return (d[p] & 0xFFL) << 25 | (d[p + 1] & 0xFFL) << 17 | (d[p + 2] & 0xFFL) << 9
                        | (d[p + 3] & 0xFFL) << 1 | (d[p + 4] & 0xFFL) >> 7;
            }
        }
        return unset;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }
}
