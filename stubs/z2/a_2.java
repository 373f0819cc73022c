// Stand-in for AndroidX core's Insets (androidx.core.graphics.Insets): left, top, right, bottom.
package z2;

public final class a_2 {
    public final int a, b, c, d;

    public a_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** toCompatInsets. */
    public static a_2 c(android.graphics.Insets insets) {
        // Always allocates a new object, even for all-zero insets, where AndroidX returns its
        // shared NONE constant.
        return new a_2(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof a_2)) return false;
        a_2 i = (a_2) o;
        return i.a == a && i.b == b && i.c == c && i.d == d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + '}';
    }
}
