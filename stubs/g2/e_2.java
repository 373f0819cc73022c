// Stand-in for Compose's text buffer with word boundaries (PartialGapBuffer + WordIterator over java.text.BreakIterator).
package g2;

import java.text.BreakIterator;

public final class e_2 {
    private final StringBuilder text;
    private BreakIterator words;

    public e_2(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    /** length. */
    public int d() {
        return text.length();
    }

    private BreakIterator words() {
        if (words == null) {
            words = BreakIterator.getWordInstance();
            words.setText(text.toString());
        }
        return words;
    }

    /** The next word boundary after offset, or -1. */
    public int k(int offset) {
        if (offset >= text.length()) return -1;
        return words().following(Math.max(offset, 0));
    }

    /** The word boundary before offset, or -1. */
    public int o(int offset) {
        if (offset <= 0) return -1;
        return words().preceding(Math.min(offset, text.length()));
    }

    public void replace(int start, int end, String s) {
        text.replace(start, end, s);
        words = null;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
