// Stand-in for Media3's video frame-metadata listener: a = onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format).
package l4;

public interface d_2 {
    void a(long presentationTimeUs, long releaseTimeNs, android.media.MediaFormat format);
}
