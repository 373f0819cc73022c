// Stand-in for Compose UI's Alignment.Vertical (bias -1 top .. 1 bottom).
package v0;

public final class g_2 {
    public final float a;

    public g_2(float bias) {
        this.a = bias;
    }
}
