// Stand-in for the iterator of Kotlin's DelimitedRangesSequence (startIndex 0, no limit).
package l7;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<i7.d_2> {
    private final k7.f_2 seq;
    private int nextState = -1;        // -1 unknown, 0 done, 1 item ready
    private int currentStartIndex = 0;
    private int nextSearchIndex = 0;
    private i7.d_2 nextItem;

    public b_2(k7.f_2 seq) { this.seq = seq; }

    private void calcNext() {
        CharSequence input = seq.a;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        Object match = nextSearchIndex > input.length() ? null : seq.b.i(input, nextSearchIndex);
        if (match == null) {
            nextItem = new i7.d_2(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = ((Number) ((p6.f_2) match).a).intValue();
            int length = ((Number) ((p6.f_2) match).b).intValue();
            nextItem = e6.a_2.O(currentStartIndex, index);
            currentStartIndex = index + length;
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) calcNext();
        return nextState == 1;
    }

    @Override
    public i7.d_2 next() {
        if (nextState == -1) calcNext();
        if (nextState == 0) throw new NoSuchElementException();
        i7.d_2 result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
