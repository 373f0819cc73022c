// Stand-in for Compose text's word-boundary finder: next/previous word start and end around an offset.
package g2;

public interface d_2 {
    /** The position after the previous non-whitespace character, or -1. */
    int A(int index);

    /** The next position holding a non-whitespace character, or -1. */
    int z(int index);

    /** The previous position holding a non-whitespace character, or -1. */
    int l(int index);

    /** The next position after a non-whitespace character, or -1. */
    int m(int index);
}
