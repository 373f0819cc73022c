// Stand-in for androidx.collection's MutableObjectIntMap: object keys with int values, sized for the given capacity.
package l;

public final class r_2 extends java.util.HashMap<Object, Integer> {
    public r_2(int capacity) {
        super(capacity);
    }
}
