// Stand-in for Compose UI graphics' Shape.
package c1;

public interface i0_2 {
}
