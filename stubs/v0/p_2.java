// Stand-in for Compose UI's Modifier.
package v0;

public interface p_2 {
}
