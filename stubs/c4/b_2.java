// Stand-in for Media3's DefaultDrmSession.RequestTask: task id a, allowRetry b, start time c (ms), request d, errors e.
package c4;

public final class b_2 {
    public final long a;
    public final boolean b;
    public final long c;
    public final Object d;
    public int e;

    public b_2(long taskId, boolean allowRetry, long startTimeMs, Object request) {
        a = taskId;
        b = allowRetry;
        c = startTimeMs;
        d = request;
    }
}
