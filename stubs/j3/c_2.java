// Stand-in for emoji2's span factory (DefaultSpanFactory): a marker with its configuration value.
package j3;

public final class c_2 {
    public final int a;

    public c_2(int value) {
        this.a = value;
    }
}
