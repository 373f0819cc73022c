// Stand-in for Compose's EditingBuffer: the text (l), the selection (h..i) and the composition being edited.
package h5;

public final class d_2 {
    public final g2.e_2 l;
    public int h;
    public int i;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public d_2(String text, int selectionStart, int selectionEnd) {
        this.l = new g2.e_2(text);
        this.h = selectionStart;
        this.i = selectionEnd;
    }

    /** The composition range, or null. */
    public e2.m0_2 c() {
        if (compositionStart < 0) return null;
        return new e2.m0_2(((long) compositionStart << 32) | (compositionEnd & 0xFFFFFFFFL));
    }

    /** Replaces start..end with s; the cursor goes after it and the composition ends. */
    public void replace(int start, int end, String s) {
        if (start < 0 || end > l.d() || start > end) {
            throw new IndexOutOfBoundsException("replace(" + start + ", " + end + ") in length " + l.d());
        }
        l.replace(start, end, s);
        h = i = start + s.length();
        compositionStart = compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        if (start < 0 || end > l.d()) throw new IndexOutOfBoundsException("selection " + start + ".." + end + " in length " + l.d());
        h = start;
        i = end;
    }

    public void setComposition(int start, int end) {
        if (start < 0 || end > l.d()) throw new IndexOutOfBoundsException("composition " + start + ".." + end + " in length " + l.d());
        compositionStart = start;
        compositionEnd = end;
    }
}
