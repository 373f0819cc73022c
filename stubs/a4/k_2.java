// Stand-in for Media3's Consumer used as SpannedData's remove callback.
package a4;

public interface k_2 {
}
