// Stand-in for Compose UI text's AnnotatedString: plain text plus style ranges.
package e2;

import java.util.ArrayList;
import java.util.List;

public final class h_2 implements CharSequence {
    /** One styled range. */
    public static final class Range {
        public final Object item;
        public final int start;
        public final int end;

        public Range(Object item, int start, int end) {
            this.item = item;
            this.start = start;
            this.end = end;
        }
    }

    public final String a;
    public final List<Range> b;

    public h_2(String text) {
        this(text, new ArrayList<>());
    }

    public h_2(String text, List<Range> spans) {
        this.a = text;
        this.b = spans;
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
