// Stand-in for Compose UI text's TextFieldValue: text, selection (packed TextRange) and composition.
package j2;

public final class v_2 {
    public final e2.h_2 a;
    public final long b;
    public final e2.m0_2 c;

    public v_2(e2.h_2 text, long selection, e2.m0_2 composition) {
        this.a = text;
        // Stored as given; Compose clamps selection and composition to the text's bounds.
        this.b = selection;
        this.c = composition;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof v_2)) return false;
        v_2 v = (v_2) o;
        return v.b == b && v.a.equals(a) && java.util.Objects.equals(v.c, c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + java.util.Objects.hashCode(c);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + e2.m0_2.g(b) + ", composition=" + c + ")";
    }
}
