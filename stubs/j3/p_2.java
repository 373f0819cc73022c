// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback: collects one span per emoji found, then gives the result.
package j3;

public interface p_2 {
    /** Handles the emoji at start..end; false stops the scan. */
    boolean f(CharSequence sequence, int start, int end, v_2 emoji);

    /** The result of the scan. */
    Object g();
}
