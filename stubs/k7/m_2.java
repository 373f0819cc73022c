// Stand-in for Kotlin's Sequence.asIterable() wrapper.
package k7;

import java.util.Iterator;

public final class m_2 implements Iterable<Object> {
    public final kotlin.sequences.Sequence<?> a;

    public m_2(kotlin.sequences.Sequence<?> sequence) { a = sequence; }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() { return (Iterator<Object>) a.iterator(); }
}
