// Stand-in for Media3's Player interface (the part listeners read): m = isPlaying.
package r3;

public interface w0_2 {
    boolean m();
}
