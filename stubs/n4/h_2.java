// Stand-in for Media3's BinarySearchSeeker.TimestampSeeker: f = searchForTimestamp, i = onSeekFinished.
package n4;

public interface h_2 {
    g_2 f(n_2 input, long targetTimestamp);

    void i();
}
