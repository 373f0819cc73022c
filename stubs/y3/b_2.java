// Stand-in for Media3's CryptoInfo: the sample's encryption data as the framework CryptoInfo i.
package y3;

import android.media.MediaCodec;

public final class b_2 {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();

    public b_2() {
    }
}
