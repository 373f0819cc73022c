// Stand-in for Kotlin's IntProgressionIterator: i = hasNext, nextInt() gives the next value.
package i7;

import java.util.NoSuchElementException;

public final class c_2 implements java.util.Iterator<Integer> {
    public final int g;   // step
    public final int h;   // final element
    public boolean i;     // hasNext
    public int j;         // next value

    public c_2(int first, int last, int step) {
        g = step;
        h = last;
        i = step > 0 ? first <= last : first >= last;
        j = i ? first : last;
    }

    @Override
    public boolean hasNext() { return i; }

    public int nextInt() {
        int value = j;
        if (value == h) {
            if (!i) throw new NoSuchElementException();
            i = false;
        } else {
            j += g;
        }
        return value;
    }

    @Override
    public Integer next() { return nextInt(); }
}
