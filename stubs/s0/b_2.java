// Stand-in for Compose saveable's SaverScope: tells whether a value can be saved.
package s0;

public interface b_2 {
    boolean a(Object value);
}
