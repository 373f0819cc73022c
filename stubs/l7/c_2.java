// Stand-in for Kotlin's LinesIterator (lines of a string split at \r\n, \n or \r), handing on to lineSequence.
package l7;

import java.util.Iterator;

public final class c_2 implements Iterator<String> {
    private final Iterator<String> lines;

    public c_2(CharSequence text) { lines = kotlin.text.StringsKt.lineSequence(text).iterator(); }

    @Override
    public boolean hasNext() { return lines.hasNext(); }

    @Override
    public String next() { return lines.next(); }
}
