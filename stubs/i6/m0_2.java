// Stand-in for Guava's ImmutableSet (its chooseTableSize).
package i6;

public final class m0_2 {
    private static final int MAX_TABLE_SIZE = 1 << 30;
    private static final double DESIRED_LOAD_FACTOR = 0.7;
    private static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

    private m0_2() {
    }

    // chooseTableSize(setSize): a power of two with load factor at most 0.7.
    public static int i(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < CUTOFF) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }
}
