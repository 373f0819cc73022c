// Stand-in for Guava's ImmutableCollection.Builder (its expandedCapacity).
package i6;

public final class c0_2 {
    private c0_2() {
    }

    // expandedCapacity(oldCapacity, minCapacity): grows by about half, at least to minCapacity.
    public static int e(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (capacity < 0) {
            capacity = Integer.MAX_VALUE;
        }
        return capacity;
    }
}
