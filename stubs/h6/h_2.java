// Stand-in for Guava's Splitter.SplittingIterator, on Guava's AbstractIterator; the strategy (a2.n_2) finds the separators.
package h6;

import app.media.VariantHolder;

import com.google.common.collect.AbstractIterator;

/**
 * Splits toSplit lazily into trimmed pieces found by the strategy, as Guava does, except that
 * omitEmptyStrings is fixed at false here rather than copied from the splitter, so empty pieces
 * are always returned.
 */
public final class h_2 extends AbstractIterator<String> {
    private final a2.n_2 strategy;
    private final CharSequence toSplit;
    private final c_2 trimmer;
    private final boolean omitEmptyStrings;
    private int offset;
    private int limit;

    public h_2(a2.n_2 strategy, VariantHolder splitter, CharSequence toSplit) {
        this.strategy = strategy;
        this.toSplit = toSplit;
        this.trimmer = (c_2) splitter.data;
        this.omitEmptyStrings = false;
        this.limit = splitter.state;
        this.offset = 0;
    }

    @Override
    protected String computeNext() {
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = strategy.separatorStart(toSplit, offset);
            if (separatorPosition == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = strategy.separatorEnd(toSplit, separatorPosition);
            }
            if (offset == nextStart) {
                // An empty separator match at the piece's start: step one character on.
                offset++;
                if (offset > toSplit.length()) {
                    offset = -1;
                }
                continue;
            }
            while (start < end && trimmer.b(toSplit.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.b(toSplit.charAt(end - 1))) {
                end--;
            }
            if (omitEmptyStrings && start == end) {
                nextStart = offset;
                continue;
            }
            if (limit == 1) {
                // The last allowed piece takes the rest of the input.
                end = toSplit.length();
                offset = -1;
                while (end > start && trimmer.b(toSplit.charAt(end - 1))) {
                    end--;
                }
            } else {
                limit--;
            }
            return toSplit.subSequence(start, end).toString();
        }
        return endOfData();
    }
}
