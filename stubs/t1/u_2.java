// Stand-in for Media3's CacheBitmapLoader (kind 12), wrapping the w3.k_2 loader b.
package t1;

public final class u_2 {
    public final int a;
    public final Object b;

    public u_2(int kind, Object loader) {
        a = kind;
        b = loader;
    }
}
