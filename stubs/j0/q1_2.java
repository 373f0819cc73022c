// Stand-in for Compose's RecomposeScope (ScopeUpdateScope): holds the block that recomposes its group.
package j0;

public final class q1_2 {
    public c7.e_2 d;
}
