// Stand-in for Kotlin's DelimitedRangesSequence: the ranges between the matches that getNextMatch finds.
package k7;

public final class f_2 implements kotlin.sequences.Sequence<i7.d_2> {
    public final CharSequence a;   // input
    public final c7.e_2 b;         // getNextMatch(input, currentIndex) -> (index, length) pair or null

    public f_2(CharSequence input, c7.e_2 getNextMatch) {
        a = input;
        b = getNextMatch;
    }

    @Override
    public l7.b_2 iterator() { return new l7.b_2(this); }
}
