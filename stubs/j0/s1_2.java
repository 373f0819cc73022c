// Stand-in for a Compose runtime predicate lambda over flow values (the test of a dropWhile).
package j0;

public interface s1_2 {
    boolean a(Object value);
}
