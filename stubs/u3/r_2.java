// Stand-in for Media3's ParsableByteArray: a byte array with a read position b and a limit c.
package u3;

public final class r_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    public r_2() {
    }

    // bytesLeft()
    public int a() {
        return c - b;
    }

    // reset(limit): reuses the array when big enough.
    public void D(int limit) {
        E(a.length < limit ? new byte[limit] : a, limit);
    }

    // reset(data, limit)
    public void E(byte[] data, int limit) {
        a = data;
        c = limit;
        b = 0;
    }

    // setPosition(position)
    public void G(int position) {
        if (position < 0 || position > c) throw new IllegalArgumentException("position " + position + " outside [0, " + c + "]");
        b = position;
    }
}
