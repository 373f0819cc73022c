// Stand-in for emoji2's EmojiSpan: the span that draws one emoji.
package j3;

public final class w_2 {
    public final v_2 a;

    public w_2(v_2 emoji) {
        this.a = emoji;
    }

    @Override
    public String toString() {
        return "EmojiSpan(" + a.a + ")";
    }
}
