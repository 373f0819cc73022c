// Stand-in for Compose UI's DepthSortedSet: the set of layout nodes waiting for a pass.
package t1;

public final class x1 extends java.util.LinkedHashSet<Object> {
}
