// Stand-in for Compose UI text's EditCommand: one edit applied to an editing buffer.
package j2;

public interface g_2 {
    void a(h5.d_2 buffer);
}
