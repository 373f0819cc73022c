// Stand-in for Media3's CryptoInfo: the sample's encryption data, mirrored into the framework CryptoInfo i.
package y3;

import android.media.MediaCodec;

public final class b_2 {
    public byte[] a;   // iv
    public byte[] b;   // key
    public int c;      // mode
    public int[] d;    // numBytesOfClearData
    public int[] e;    // numBytesOfEncryptedData
    public int f;      // numSubSamples
    public int g;      // encryptedBlocks
    public int h;      // clearBlocks
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();

    public b_2() {
    }

    // set(...)
    public void a(int numSubSamples, int[] clearData, int[] encryptedData, byte[] key, byte[] iv, int mode,
            int encryptedBlocks, int clearBlocks) {
        f = numSubSamples;
        d = clearData;
        e = encryptedData;
        b = key;
        a = iv;
        c = mode;
        g = encryptedBlocks;
        h = clearBlocks;
        i.set(numSubSamples, clearData, encryptedData, key, iv, mode);
        i.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks));
    }
}
