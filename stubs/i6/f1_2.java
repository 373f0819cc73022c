// Stand-in for Guava's RegularImmutableMap: keys and values alternating in one array, found through an open-addressing table.
package i6;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Looks keys up by probing a hash table of key slots into the alternating items array, as Guava's
 * RegularImmutableMap does, but the table here is always an int[] with -1 for empty slots, where
 * Guava picks a byte, short or int array by table size.
 */
public final class f1_2 extends k0_2 {
    // RegularImmutableMap.EMPTY
    public static final f1_2 m = new f1_2(0, null, new Object[0]);

    private final int size;
    private final int[] table;   // key slot per bucket, -1 when empty; null for a map of at most one entry
    private final Object[] items;

    public f1_2(int size, Object table, Object[] items) {
        this.size = size;
        this.table = (int[]) table;
        this.items = items;
    }

    private static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /**
     * createHashTable: indexes the first count entries of items (key at 2*i+offset, value beside it).
     * A repeated key keeps the last value; then the entries are packed and the result is
     * Object[]{table, Integer newCount, j0_2 duplicate}. Otherwise the result is the table (null for one entry).
     */
    public static Object f(Object[] items, int count, int tableSize, int offset) {
        if (count == 1) {
            checkEntry(items[offset], items[offset ^ 1]);
            return null;
        }
        int mask = tableSize - 1;
        int[] table = new int[tableSize];
        Arrays.fill(table, -1);
        j0_2 duplicate = null;
        int out = 0;
        entries:
        for (int i = 0; i < count; i++) {
            int outKeyIndex = 2 * out + offset;
            int keyIndex = 2 * i + offset;
            Object key = items[keyIndex];
            Object value = items[keyIndex ^ 1];
            checkEntry(key, value);
            for (int h = smear(key.hashCode()); ; h++) {
                h &= mask;
                int previous = table[h];
                if (previous == -1) {
                    table[h] = outKeyIndex;
                    if (out < i) {
                        items[outKeyIndex] = key;
                        items[outKeyIndex ^ 1] = value;
                    }
                    out++;
                    continue entries;
                } else if (key.equals(items[previous])) {
                    duplicate = new j0_2(key, value, items[previous ^ 1]);
                    items[previous ^ 1] = value;
                    continue entries;
                }
            }
        }
        if (out == count) {
            return table;
        }
        return new Object[] {table, out, duplicate};
    }

    private static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        if (table == null) {
            for (int i = 0; i < size; i++) {
                if (items[2 * i].equals(key)) {
                    return items[2 * i + 1];
                }
            }
            return null;
        }
        int mask = table.length - 1;
        for (int h = smear(key.hashCode()); ; h++) {
            h &= mask;
            int index = table[h];
            if (index == -1) {
                return null;
            }
            if (key.equals(items[index])) {
                return items[index ^ 1];
            }
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new Iterator<Map.Entry<Object, Object>>() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return next < size;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        if (next >= size) {
                            throw new NoSuchElementException();
                        }
                        int i = next++;
                        return new AbstractMap.SimpleImmutableEntry<>(items[2 * i], items[2 * i + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
