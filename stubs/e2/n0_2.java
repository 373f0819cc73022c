// Stand-in for Compose UI text's TextStyle: font size (sp) and weight.
package e2;

public final class n0_2 {
    public final float a;
    public final i2.k_2 b;

    public n0_2(float fontSizeSp, i2.k_2 fontWeight) {
        this.a = fontSizeSp;
        this.b = fontWeight;
    }
}
