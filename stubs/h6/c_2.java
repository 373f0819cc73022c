// Stand-in for Guava's CharMatcher (com.google.common.base.CharMatcher), handing on to Guava.
package h6;

import com.google.common.base.CharMatcher;

public final class c_2 {
    // CharMatcher.none(): the trimmer of a splitter that trims nothing.
    public static final c_2 g = new c_2(CharMatcher.none());

    public final CharMatcher a;

    public c_2(CharMatcher matcher) {
        a = matcher;
    }

    // matches(c)
    public boolean b(char c) {
        return a.matches(c);
    }
}
