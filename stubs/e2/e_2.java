// Stand-in for Compose UI text's AnnotatedString.Builder: append text, push and pop span styles, build.
package e2;

public final class e_2 {
    private final StringBuilder text = new StringBuilder();
    private int open;

    /** append. */
    public void b(String s) {
        text.append(s);
    }

    /** pushStyle: returns the index to pop back to. */
    public int d(f0_2 style) {
        return open++;
    }

    /** pop(index): closes the styles pushed at index and after. */
    public void c(int index) {
        if (index >= open) throw new IllegalStateException(index + " should be less than " + open);
        open = index;
    }

    /** toAnnotatedString. */
    public h_2 e() {
        return new h_2(text.toString());
    }
}
