// Stand-in for Media3's MediaCodecAdapter.Factory: r = createAdapter(configuration).
package e4;

import java.io.IOException;

public interface l_2 {
    d_2 r(a4.l_2 configuration) throws IOException;
}
