// Stand-in for Compose UI text's AnnotatedString.Builder: append text, push and pop span styles, build.
package e2;

import java.util.ArrayList;

public final class e_2 {
    private final StringBuilder text = new StringBuilder();
    private final ArrayList<h_2.Range> done = new ArrayList<>();
    private final ArrayList<Object[]> open = new ArrayList<>();

    /** append. */
    public void b(String s) {
        text.append(s);
    }

    /** pushStyle: returns the index to pop back to. */
    public int d(f0_2 style) {
        open.add(new Object[]{style, text.length()});
        return open.size() - 1;
    }

    /** pop(index): closes the styles pushed at index and after. */
    public void c(int index) {
        if (index >= open.size()) throw new IllegalStateException(index + " should be less than " + open.size());
        while (open.size() > index) {
            Object[] s = open.remove(open.size() - 1);
            done.add(new h_2.Range(s[0], (Integer) s[1], text.length()));
        }
    }

    /** toAnnotatedString. */
    public h_2 e() {
        ArrayList<h_2.Range> spans = new ArrayList<>(done);
        for (Object[] s : open) spans.add(new h_2.Range(s[0], (Integer) s[1], text.length()));
        return new h_2(text.toString(), spans);
    }
}
