// Stand-in for Compose saveable's SaverScope.
package s0;

public interface b_2 {
}
