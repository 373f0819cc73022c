// Stand-in for Media3's LoadEventInfo: a = the source of new load task ids.
package g4;

import java.util.concurrent.atomic.AtomicLong;

public final class t_2 {
    public static final AtomicLong a = new AtomicLong();
}
