// Stand-in for Media3's TimestampAdjuster: maps 33-bit 90 kHz stream timestamps to microseconds from a first sample time.
package u3;

public final class w_2 {
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;
    public final long a;      // firstSampleTimestampUs
    public long b = -9223372036854775807L;  // timestampOffsetUs, set by the first sample
    public long c = -9223372036854775807L;  // last adjusted (unadjusted) timestamp in us

    public w_2(long firstSampleTimestampUs) {
        a = firstSampleTimestampUs;
    }

    // adjustTsTimestamp(pts90Khz): undoes 33-bit wraparound relative to the last timestamp, then offsets.
    public long b(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) return -9223372036854775807L;
        if (c != -9223372036854775807L) {
            long lastPts = c * 90000L / 1000000L;
            long closestWrapCount = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + MAX_PTS_PLUS_ONE * (closestWrapCount - 1);
            long ptsWrapAbove = pts90Khz + MAX_PTS_PLUS_ONE * closestWrapCount;
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        long timeUs = pts90Khz * 1000000L / 90000L;
        // Long.MAX_VALUE (MODE_NO_OFFSET) keeps the stream's own times.
        if (b == -9223372036854775807L) b = a == Long.MAX_VALUE ? 0L : a - timeUs;
        c = timeUs;
        return timeUs + b;
    }
}
