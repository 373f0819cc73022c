// Stand-in for Compose's Composer companion: holds the Empty slot marker.
package j0;

public final class k_2 {
    public static final t0_2 a = new t0_2();
}
