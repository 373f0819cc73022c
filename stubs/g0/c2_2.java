// Stand-in for Material3's SingleChoiceSegmentedButtonRowScope.
package g0;

public interface c2_2 extends u.n0_2 {
}
