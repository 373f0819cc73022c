// Stand-in for Media3's MediaSource.MediaPeriodId: period uid a and window sequence number b.
package g4;

import java.util.Objects;

public final class c0_2 {
    public final Object a;
    public final long b;

    public c0_2(Object periodUid, long windowSequenceNumber) {
        a = periodUid;
        b = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c0_2 && Objects.equals(a, ((c0_2) o).a) && b == ((c0_2) o).b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
