// Stand-in for Compose saveable's Saver: x saves a value in a scope, o restores it.
package s0;

public interface h_2 {
    Object x(b_2 scope, Object value);

    Object o(Object saved);
}
