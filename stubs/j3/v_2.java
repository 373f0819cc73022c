// Stand-in for emoji2's TypefaceEmojiRasterizer: one emoji's metadata (a its id, c its flags; bit 4 = exclusion).
package j3;

public final class v_2 {
    public final int a;
    public int c;

    public v_2(int id, int flags) {
        this.a = id;
        this.c = flags;
    }
}
