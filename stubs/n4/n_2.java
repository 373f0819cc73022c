// Stand-in for Media3's ExtractorInput (the part seekers use): position, length c, peekFully p.
package n4;

public interface n_2 {
    long getPosition();

    // getLength(), -1 when unknown
    long c();

    // peekFully(target, offset, length)
    void p(byte[] target, int offset, int length);
}
