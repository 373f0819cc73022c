// Stand-in for Compose UI's Alignment.Horizontal (bias -1 start .. 1 end).
package v0;

public final class f_2 {
    public final float a;

    public f_2(float bias) {
        this.a = bias;
    }
}
