// Stand-in for Media3's video frame-metadata listener.
package l4;

public interface d_2 {
}
