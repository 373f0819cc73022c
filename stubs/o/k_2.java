// Stand-in for Compose animation's AnimationState: value, velocity, running flag and frame times.
package o;

public final class k_2 {
    public final Object a;
    public final Object b;
    public final boolean c;
    public final long d;
    public final long e;

    public k_2(Object value, Object velocity, boolean isRunning, long lastFrameTimeNanos, long finishedTimeNanos) {
        this.a = value;
        this.b = velocity;
        this.c = isRunning;
        this.d = lastFrameTimeNanos;
        this.e = finishedTimeNanos;
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + a + ", velocity=" + b + ", isRunning=" + c + ", lastFrameTimeNanos=" + d
                + ", finishedTimeNanos=" + e + ")";
    }
}
