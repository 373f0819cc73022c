// Stand-in for Compose UI text's AnnotatedString: its plain text (styles are not drawn here).
package e2;

public final class h_2 implements CharSequence {
    public final String a;

    public h_2(String text) {
        this.a = text;
    }

    @Override
    public int length() {
        return a.length();
    }

    @Override
    public char charAt(int index) {
        return a.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return a.subSequence(start, end);
    }

    @Override
    public boolean equals(Object o) {
        // Compares text only, whereas Compose also compares the span, paragraph and annotation
        // lists.
        return o instanceof h_2 && ((h_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
