// Stand-in for Guava's RegularImmutableList (its EMPTY instance), handing on to Guava.
package i6;

import com.google.common.collect.ImmutableList;

public final class a1_2 extends i0_2 {
    // RegularImmutableList.EMPTY
    public static final a1_2 k = new a1_2(ImmutableList.of());

    public a1_2(ImmutableList<Object> list) {
        super(list);
    }
}
